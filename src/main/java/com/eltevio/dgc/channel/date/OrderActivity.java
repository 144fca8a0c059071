/*
 * An Activity subclass with no members, so it behaves as a plain Activity.
 */
package com.eltevio.dgc.channel.date;

import android.app.Activity;

public class OrderActivity extends Activity {
}
