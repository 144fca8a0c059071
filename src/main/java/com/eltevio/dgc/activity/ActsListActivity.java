/*
 * An Activity subclass with no members, so it behaves as a plain Activity.
 */
package com.eltevio.dgc.activity;

import android.app.Activity;

public class ActsListActivity extends Activity {
}
