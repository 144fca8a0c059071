/*
 * An Activity subclass with no members, so it behaves as a plain Activity.
 */
package com.eltevio.dgc.activity.wallet;

import android.app.Activity;

public class WalletActivity extends Activity {
}
