/*
 * The SectionFragment used for any channel kind other than 1 to 4.
 */
package com.eltevio.xiaonei.section;

public class SimpleSectionFragment extends SectionFragment {
}
