/*
 * An Activity subclass with no members, so it behaves as a plain Activity.
 */
package com.eltevio.dgc.fragment.chat;

import android.app.Activity;

public class FriendMsgActivity extends Activity {
}
