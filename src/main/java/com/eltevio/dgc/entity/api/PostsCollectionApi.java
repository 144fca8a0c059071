/*
 * Combines the ret and msg inherited from ResultApi with a list of posts. Each Post is read-only
 * once loaded. PostsListAdapter reads its title and up_flag, and no code here reads id.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

/**
 * One page of a section's posts.
 */
public class PostsCollectionApi extends ResultApi {
    private List<Post> posts;

    public List<Post> getPosts() {
        return posts;
    }

    public static class Post {
        private String id;
        private String title;
        /** 1 marks a better (精华) post. */
        private int up_flag;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getUp_flag() {
            return up_flag;
        }
    }
}
