package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.content.ChannelSummary;

import java.util.List;

/**
 * The sections of one content type, one page.
 */
public class ChannelDetail extends ResultApi {
    private List<ChannelSummary> list;

    public List<ChannelSummary> getList() {
        return list;
    }
}
