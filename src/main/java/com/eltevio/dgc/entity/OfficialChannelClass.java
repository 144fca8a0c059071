package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.content.ChannelSummary;

import java.util.List;

/**
 * The content types a section can be created under.
 */
public class OfficialChannelClass extends ResultApi {
    private List<ChannelSummary> list;

    public List<ChannelSummary> getList() {
        return list;
    }
}
