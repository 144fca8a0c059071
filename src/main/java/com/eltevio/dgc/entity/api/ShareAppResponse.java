/*
 * A ResultApi that adds one read-only string, domainname_url.
 */
package com.eltevio.dgc.entity.api;

public class ShareAppResponse extends ResultApi {
    private String domainname_url;

    public String getDomainname_url() {
        return domainname_url;
    }
}
