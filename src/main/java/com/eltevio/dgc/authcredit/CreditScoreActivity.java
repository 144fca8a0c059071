/*
 * An Activity subclass with no members, so it behaves as a plain Activity.
 */
package com.eltevio.dgc.authcredit;

import android.app.Activity;

public class CreditScoreActivity extends Activity {
}
