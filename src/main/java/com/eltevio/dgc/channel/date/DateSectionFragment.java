/*
 * A SectionFragment subclass that declares nothing and inherits all its behavior.
 */
package com.eltevio.dgc.channel.date;

import com.eltevio.xiaonei.section.SectionFragment;

public class DateSectionFragment extends SectionFragment {
}
