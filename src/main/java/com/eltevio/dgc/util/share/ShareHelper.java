package com.eltevio.dgc.util.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares through Android's own share chooser: the title and url as plain text. titleUrl and the
 * arguments after url served the social-share SDK, which is not part of the app; they are not used.
 */
public class ShareHelper {

    public static void showShare(Activity activity, String title, String titleUrl, String url, String imagePath,
                                 String imageUrl, boolean silent, boolean showEdit, String platform,
                                 String comment, String site) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
