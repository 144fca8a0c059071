/*
 * The SectionFragment that SectionMainActivity picks for channels of kind 2.
 */
package com.eltevio.xiaonei.widget;

import com.eltevio.xiaonei.section.SectionFragment;

public class ImageSectionFragment extends SectionFragment {
}
