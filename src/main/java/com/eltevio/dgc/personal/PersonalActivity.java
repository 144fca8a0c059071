/*
 * A plain Activity subclass that adds no behavior of its own.
 */
package com.eltevio.dgc.personal;

import android.app.Activity;

public class PersonalActivity extends Activity {
}
