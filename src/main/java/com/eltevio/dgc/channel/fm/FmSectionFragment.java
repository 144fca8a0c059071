/*
 * A SectionFragment subclass that declares nothing and inherits all its behavior.
 */
package com.eltevio.dgc.channel.fm;

import com.eltevio.xiaonei.section.SectionFragment;

public class FmSectionFragment extends SectionFragment {
}
