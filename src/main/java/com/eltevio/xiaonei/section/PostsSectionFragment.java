/*
 * The SectionFragment picked for channels of kind 1, adding nothing.
 */
package com.eltevio.xiaonei.section;

public class PostsSectionFragment extends SectionFragment {
}
