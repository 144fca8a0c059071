package com.eltevio.dgc.entity.api;

/**
 * The section info shown in the section header.
 */
public class SectionMainApi extends ResultApi {
    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
