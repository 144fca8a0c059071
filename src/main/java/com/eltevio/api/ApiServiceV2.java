/*
 * Declares a Retrofit service with a single call, createChannel. The call posts a form-encoded
 * request to the given action, and each argument goes out under the exact name in its @Field
 * annotation. Most names match ChannelSummary's fields, such as name, desc, rates, credit_level,
 * permit and browse_permit; ibg_kind, uid, gps_lat, gps_lng and addr are added. The answer is
 * parsed as a ResultApi, whose ret and msg report the outcome.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.api.ResultApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiServiceV2 {

    /**
     * 创建频道
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=pindao/create_pindao")
    Observable<ResultApi> createChannel(@Field("ibg_kind") String ibg_kind, @Field("uid") String uid, @Field("name") String name,
                                        @Field("desc") String desc, @Field("img_id") String img_id, @Field("k_status") int k_status, @Field("rates") float rates,
                                        @Field("gps_lat") String gps_lat, @Field("gps_lng") String gps_lng,
                                        @Field("addr") String addr, @Field("label_name") String label_name, @Field("label_color") String label_color,
                                        @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time,
                                        @Field("approves") String approves, @Field("groups") String groups, @Field("credit_level") int credit_level,
                                        @Field("permit") int permit, @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups,
                                        @Field("browse_credit_level") int browse_credit_level, @Field("browse_permit") int browse_permit, @Field("super_link") String super_link);
}
