/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps to one HTTP
 * call, and Retrofit's generated proxy builds the request from the method's annotations and
 * arguments. Most paths are relative, of the form xuehuaxia?action=..., so they resolve against
 * the base URL set on the Retrofit instance, and @Query or @Field values are added next to the
 * fixed action parameter. Three methods take a caller-supplied @Url and one uses an absolute path,
 * so those four skip that base. Every method returns an RxJava 1 Observable, which needs the
 * matching call adapter and sends nothing until it is subscribed. The interface holds no state;
 * callers pass paging explicitly as begin/plen, begin/len or index/size pairs.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChannelResponse;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * 获取一级频道
     */
    @GET("xuehuaxia?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getOfficialChannels();

    /**
     * 频道分类
     */
    @GET("xuehuaxia?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    /**
     * 获取所有聊天的人
     * @param begin 起始页
     * @param len   每页大小
     */
    @GET("xuehuaxia?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getAppUserChatList(@Query("begin") int begin, @Query("plen") int len);

    /**
     * 查询一级频道详情
     * @param start     起始页
     * @param len       每页大小
     */
    @GET("xuehuaxia?action=pindao/pindao_api")
    Observable<ChannelDetail> queryChannelDetail(@Query("begin") int start, @Query("plen") int len, @Query("op") String op, @Query("k_status") String kindId);

    /**
     * 查询自定义频道详情
     *
     * @param start     起始页
     * @param len       每页大小
     */
    @GET("xuehuaxia?action=pindao/pindao_class_api")
    Observable<ChannelDetail> queryCustomChannelDetail(@Query("begin") int start, @Query("plen") int len, @Query("op") String op, @Query("class_id") String classId);

    /**
     * 上传图片
     */
    @Multipart
    @POST("xuehuaxia?action=comm/comm_up_img&app_kind=ibuger_xuehuaxia")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part body);



    /**
     * 请求验证码
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode2(@Field("key") String key);

    /**
     * 获取用户订阅频道
     * @param uid   加密用户Id
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserChannelList(@Field("uid") String uid, @Field("ver") int apply);

    /**
     * 附近的板块帖子
     */
    @GET("xuehuaxia?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Query("id") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 搜索用户
     * @param key   搜索关键字
     * @param begin 起始页
     * @param len 每页大小
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

    /**
     * 获取认证板块
     * @param uid       加密用户id
     * @param op        调用接口的标识
     * @param kind_id   版块id
     */
    @GET("xuehuaxia?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthChannels(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen, @Query("act") String op, @Query("kind_id") int kind_id);

    /**
     * 获取用户活动
     * @param index     请求页面
     * @param size      单页个数
     * @param need_whs  同need_imgs
     */
    @GET("xuehuaxia?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Query("ibg_kind") String ibg_kind, @Query("index") int index, @Query("size") int size, @Query("need_imgs") String need_imgs, @Query("need_whs") String need_whs);

    /**
     * 板块内新帖子
     * @param begin         开始页面
     * @param plen          单页记录个数
     * @param need_imgs     是否有需要缩略图
     * @param need_flag     是否需要获取 up_flag
     * @param need_whs      同 need_imgs
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取版块的活动
     */
    @GET("xuehuaxia?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Query("uid") String uid, @Query("op") int op, @Query("act_kind") String good_kind, @Query("index") int index, @Query("size") int size);

    /**
     * 返回最近一段时间的帖子
     * @param appKind   应用的唯一性标识
     * @param day       按时间排列后选取的起始时间
     * @param flag      往前上翻的索引
     * @param begin     开始页面
     * @param len       单页记录个数
     * @param need_img  是否有需要缩略图
     * @param needQuery 是否需要获取 up_flag
     * @param need_whs  同 need_img
     */
    @GET("xuehuaxia?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Query("app_kind") String appKind, @Query("day") int day, @Query("flag") String flag, @Query("begin") int begin, @Query("plen") int len, @Query("need_imgs") String need_img, @Query("need_flag") boolean needQuery, @Query("need_whs") String need_whs);

    /**
     * 获取最近的带图帖子
     * @param app_kind      应用的唯一性标识
     * @param day           按时间排列后选取的起始时间
     * @param flag          往前上翻的索引
     * @param gps_lng		此用户的经度
     * @param gps_lat		此用户的纬度
     * @param begin			开始页面
     * @param len			单页记录个数
     * @param need_img		是否有需要缩略图
     * @param needQuery		是否需要获取 up_flag
     * @param need_whs		同 need_img
     * @param addr			地址
     */
    @GET("xuehuaxia?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("begin") int begin, @Query("plen") int len, @Query("need_imgs") String need_img, @Query("need_flag") boolean needQuery, @Query("need_whs") String need_whs, @Query("addr") String addr);

    /**
     * 是否已注册
     * @param phone 手机号
     * @param key   应用的唯一性标识
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/is_registed")
    Observable<ResultApi> isRegistered(@Field("phone") String phone, @Field("app_kind") String key);

    /**
     * 加好友
     * @param uid 用户加密ID
     * @param fid 好友的加密之后的ID
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendRequest(@Field("uid") String uid, @Field("to_uid") String fid, @Field("flag") int kind_id);

    /**
     * 频道分类
     */
    @GET("xuehuaxia?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Query("op") String op, @Query("class_id") String classId, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 根据标签查询文章
     * @param tag           标签
     * @param begin         开始页
     * @param plen          每页个数
     */
    @GET("xuehuaxia?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Query("app_kind") String app_kind, @Query("kind_id") String kind_id, @Query("tag") int tag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_flag") boolean need_flag);

    /**
     * app运营者给自己的APP的某些用户发消息，此接口以app为身份
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/send_msg")
    Observable<BatchSendResult> sendAppMessage(@Field("msg") String msg, @Field("xid") String s_msg_xid, @Field("xlen") int s_msg_xlen, @Field("xkind") String s_msg_xkind, @Field("phone_uid") String phone_uid, @Field("uid") String to_uid);

    /**
     * 获取所有APP设置
     */
    @GET("xuehuaxia?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query("app_kind") String s_app_kind, @Query("is_app") String is_trans, @Query("imei") String s_udid);

    /**
     * 获取认证主题帖列表
     * @param begin     开始页
     * @param plen      每页个数
     */
    @GET("xuehuaxia?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getAuthPosts(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 请求验证码
     * @param iphone        用户手机号
     * @param ibg_kind      应用的唯一性标识
     * @param sms_code_kind 短信模板的标识
     * @param secret_key    为防止流量盗刷而设的临时密码
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsCode(@Field("phone") String iphone, @Field("ibg_kind") String ibg_kind, @Field("type") String sms_code_kind, @Field("s_secret_key") String secret_key);

    /**
     * 板块成员
     * @param id        板块ID
     * @param gps_lng   此用户的经度
     * @param gps_lat   此用户的纬度
     * @param addr      此用户所在城市
     * @param begin     开始页面
     * @param plen      单页记录个数
     */
    @GET("xuehuaxia?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getSectionMembers(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 加载用户发的帖子
     * @param uid       用户ID
     * @param gps_lng   此用户的经度
     * @param gps_lat   此用户的纬度
     * @param addr      地址
     * @param begin     开始页面
     * @param plen      单页记录个数
     * @param need_img  是否有需要缩略图
     */
    @GET("xuehuaxia?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Query("uid") String uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_img);

    /**
     * app禁言
     * @param app_kind 应用的唯一性标识
     * @param obj_uid  被app禁言的uid
     * @param endTime	解禁时间
     * @param apply		禁言原因
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String obj_uid, @Field("uid") String phone_uid, @Field("user_name") String sNickName, @Field("disable_time") long endTime, @Field("msg") String apply);

    /**
     * 发消息
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String s_msg_xid, @Field("xlen") long s_msg_xlen, @Field("xkind") String s_msg_xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 重置用户密码
     * @param telPhone	手机号
     * @param newPwd	新密码
     * @param app_kind  应用的唯一性标识
     * @param sms_code  短信验证码
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String telPhone, @Field("is_self") String bool, @Field("new_pwd") String newPwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * 增加回复
     * @param post_id   帖子ID
     * @param content   回复内容
     * @param uid       加密用户ID
     * @param gps_lng   此用户的经度
     * @param gps_lat   此用户的纬度
     * @param addr      此用户的所在城市地址
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 上传设备信息
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=comm/get_udid_info")
    Observable<UDIDInfoApi> uploadDeviceInfo(@Field("ibg_kind") String s_udid, @Field("imei") String imei, @Field("imsi") String imsi, @Field("serial_num") String serial_num, @Field("android_id") String adr_id, @Field("mac") String mac, @Field("ibg_ver") int udid_ver, @Field("m") String moudle, @Field("model") String brand, @Field("sdk_ver") String sdk, @Field("moudle") String cpu);

    /**
     * 保存名片
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String phone_uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String wei_xin_id, @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String addr, @Field("desc") String des);

    /**
     * 群聊发消息
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMessage(@Field("app_kind") String s_app_kind, @Field("uid") String uid, @Field("user_name") String msg, @Field("tx_id") String tx_id, @Field("kind_id") String group_id, @Field("msg") String kind_name, @Field("xkind") String kind_type, @Field("xid") String xid, @Field("xlen") Long xlen, @Field("addr") String addr);

    /**
     * Unlike the begin/plen post lists, this action pages with index and size. Its three image
     * flags are booleans, so Retrofit turns them into the text true or false in the query string.
     * For example, need_img=false with index=2 and size=20 produces
     * ...&need_img=false&need_imgs=...&index=2&size=20. This differs from getNewPostsAction and
     * getHotPosts2, where need_imgs and need_whs are caller-chosen strings.
     */
    @GET("xuehuaxia?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts2(@Query("ibg_kind") String ibg_kind, @Query("need_img") boolean need_img, @Query("need_imgs") boolean need_imgs, @Query("need_whs") boolean need_whs, @Query("index") int page, @Query("size") int size);

    /**
     * 上传音频
     */
    @Multipart
    @POST("xuehuaxia?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part body);

    /**
     * 自动登录
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginApp(@Field("key") String fromString);

    /**
     * 获取用户动态
     * @param uid       用户ID
     * @param begin     开始页
     * @param plen      单页记录个数
     */
    @GET("xuehuaxia?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 群聊消息
     */
    @GET("xuehuaxia?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMessages(@Query("kind_id") String group_id, @Query("begin") int begin, @Query("plen") int plen, @Query("desc") String msg);

    /**
     * 获取一个板块的新帖子2
     * @param need_imgs     是否有需要缩略图
     * @param need_whs      同 need_imgs
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 热帖
     */
    @GET("xuehuaxia?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    @GET("xuehuaxia?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Query("udid") String s_udid, @Query("safe_md5") String safe_md5);

    /**
     * The int check is written as its decimal text in the form body. Which values the server
     * accepts is not fixed by this declaration. The Java names match the wire names here: uid,
     * mf_id and check.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

    /**
     * Returns the same ChatRecord type as getGroupMessages and getUsersMessages. It pages with
     * begin/plen and sends uid and to_uid as query parameters. getUsersMessages posts from_uid and
     * to_uid in a form body instead.
     */
    @GET("xuehuaxia?action=sns/get_msgs")
    Observable<ChatRecord> getMessages(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * kv travels as one opaque form field, so any structure inside it must already be encoded by
     * the caller. The Java parameter s_udid is sent under the name s_udid here. getAppSettings, by
     * contrast, sends its device value under imei.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(@Field("app_kind") String s_app_kind, @Field("s_udid") String s_udid, @Field("kv") String kv);

    /**
     * The Java parameter kind_id is sent as the form field id. Coordinates are passed as strings,
     * so this method does no number formatting or range checking. The values reach the server
     * exactly as the caller writes them.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/bbs_info")
    Observable<SectionMainApi> getSectionInfo(@Field("id") String kind_id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 获取板块访问者
     */
    @GET("xuehuaxia?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getSectionVisitors(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * The user name and password go in the form-encoded POST body, not the URL. The Java parameter
     * phone is sent as user. The reply is parsed as LoginAutoApi, the same type loginApp,
     * registerAuto and getUserInfo return, so one parser serves all four.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String phone, @Field("pwd") String pwd, @Field("app_kind") String appKey, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * All six values are form fields with the same names as the Java parameters. post_id ties the
     * push to a post, and uid and to_uid name the two users involved. A null argument is dropped
     * from the body rather than sent as empty.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * 获取与我相关的动态
     * @param uid       用户ID
     * @param begin     开始页
     * @param plen      单页记录个数
     */
    @GET("xuehuaxia?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取版块热帖2
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * Asks for a single key, in contrast to getAppSettings, which fetches every setting with a
     * GET. The Java parameter settingKey is sent as setting_key, and s_app_kind as app_kind.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(@Field("app_kind") String s_app_kind, @Field("setting_key") String settingKey);

    /**
     * Pages with begin/plen like most list calls here. Both uid and app_kind are query parameters,
     * so they appear in the request URL.
     */
    @GET("xuehuaxia?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSystemInfoList(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    @FormUrlEncoded
    @POST("xuehuaxia?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String uid, @Field("app_kind") String app_key, @Field("is_app_req") String md5);


    /**
     * The Java parameter toUid is sent as to_uid. type is a free string that is passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/user_shielded")
    Observable<ResultApi> shieldUser(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String toUid, @Field("type") String type);
    /**
     * 列出帖子近期浏览用户
     */
    @GET("xuehuaxia?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query("post_id") String postId, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * The GET carries the viewer (uid), the target (to_uid) and the viewer's location. The result
     * is parsed as PersonalMainApi.
     */
    @GET("xuehuaxia?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoXq(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr);

    /**
     * The Java parameter s_app_kind is sent under the query name s_ibg_kind. Other calls here send
     * the same kind of value as app_kind or ibg_kind, so the name has to match what this action
     * expects.
     */
    @GET("xuehuaxia?action=app/app_main_img_post")
    Observable<HomeImgsApi> getMainImages(@Query("s_ibg_kind") String s_app_kind);



    /**
     * 查询好友动态
     * @param uid       用户UID
     * @param begin     开始页
     */
    @GET("xuehuaxia?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 热帖精华帖
     */
    @GET("xuehuaxia?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodPosts(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * The path is an absolute URL, so Retrofit sends this request to that host and ignores the
     * configured base URL. Changing the base URL does not move this call. The Java parameter t is
     * sent as currency_type.
     */
    @FormUrlEncoded
    @POST("http://cf.currency-host.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String t);

    /**
     * 附近用户
     */
    @GET("xuehuaxia?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Uses the same argument order and wire names as setChannelManager. The first parameter goes
     * out as phone_uid, the second (manager_uid) as uid, and the third as kind_id. Swapping the
     * first two arguments would target the wrong user without any error from this side.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=pindao/pd_manager_del")
    Observable<ResultApi> deleteChannelManager(@Field("phone_uid") String phone_uid, @Field("uid") String manager_uid, @Field("kind_id") String kind_id);

    /**
     * Keyed by to_uid rather than id or post_id, unlike getSectionVisitors and getPostVisitors.
     * All three parse into SectionMemsApi.
     */
    @GET("xuehuaxia?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 修改用户信息
     * @param telPhone 手机号
     * @param name     昵称
     * @param app_kind 应用的唯一性标识
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String telPhone, @Field("name") String name, @Field("phone_uid") String phone_uid, @Field("code") String s_id, @Field("app_kind") String app_kind);

    /**
     * 应用链接列表
     */
    @GET("xuehuaxia?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinks(@Query("app_kind") String appKind);

    /**
     * 获取用户消息
     */
    @GET("xuehuaxia?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取一个板块的新帖子2,only imgs mode
     * @param need_imgs     是否有需要缩略图
     * @param need_whs      同 need_imgs
     */
    @GET("xuehuaxia?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsImg(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * The Java parameter tag is sent as all_info. The result shares the LoginAutoApi type with the
     * login and register calls.
     */
    @GET("xuehuaxia?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String phone_uid, @Query("all_info") String tag);

    /**
     * 查询板块
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int start, @Field("plen") int len);


    /**
     * 修改密码
     * @param old_pwd 原密码
     * @param s_pwd   新密码
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String old_pwd, @Field("new_pwd") String s_pwd, @Field("phone_uid") String id);

    /**
     * 认证响应帖子
     * @param postId        帖子ID
     * @param app_kind      应用的唯一性标识
     * @param s_auth_status 响应认证请求的状态
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String postId, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("reason") String s_reason, @Field("auth_status") String s_auth_status);

    /**
     * 关注的板块列表
     */
    @GET("xuehuaxia?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKindList(@Query("uid") String uid);

    /**
     * 获取回复用户的帖子
     * @param uid       加密的用户id
     */
    @GET("xuehuaxia?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 热帖（带图）
     */
    @GET("xuehuaxia?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsImg(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);


    /**
     * 频道分类搜索
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getClassListByOp(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * 获取认证通知帖
     * @param begin     开始页
     * @param plen      每页个数
     */
    @GET("xuehuaxia?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthNoticePosts(@Query("id") String id, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * The Java uid is sent as phone_uid, managerUid as uid, and pindaoKindId as kind_id. This is
     * the same mapping deleteChannelManager uses, so the two calls take their arguments in the
     * same order.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=pindao/pd_manager_set")
    Observable<ResultApi> setChannelManager(@Field("phone_uid") String uid, @Field("uid") String managerUid, @Field("kind_id") String pindaoKindId);

    /**
     * 请求验证码
     *
     * @param iphone            用户手机号
     * @param ibg_kind          应用的唯一性标识
     * @param sms_code_kind     验证码模板标识
     * @param secret_key        临时密码
     * @param s_app_kind        Appkey
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendSmsCodeFrom(@Field("phone") String iphone, @Field("ibg_kind") String ibg_kind, @Field("type") String sms_code_kind, @Field("s_secret_key") String secret_key, @Field("from") String s_app_kind);

    /**
     * 获取推荐的频道
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendedChannels(@Field("s_ibg_kind") String app_key);

    /**
     * Has the same shape as getUserReplyAware, getUserFeedsSec and getUserFeedsMe: uid plus a
     * begin/plen page, parsed into TrendsInfo. Only the action differs.
     */
    @GET("xuehuaxia?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * The whole channel list goes as one string in the list field, so the caller must serialize it
     * first. The reply type, UploadChannelResultApi, differs from what the read calls return
     * (CloudPinDaoApi and SectionNewsApi).
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(@Field("uid") String uid, @Field("list") String data);

    /**
     * Here op and act_kind are ints, written as decimal text. getBbsActs sends op as an int but
     * act_kind as a string. The Java parameter postId is sent as post_id.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String postId, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int actKind);

    /**
     * Uses the same wire names as shutUpAppUser, with obj_uid sent as app_uid and phone_uid sent
     * as uid. It sends no disable_time, user_name or msg.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String obj_uid, @Field("uid") String phone_uid);

    /**
     * A single-field form POST keyed by app_kind, with the result parsed as AppInfoData.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    /**
     * 获取用户src动态
     */
    @GET("xuehuaxia?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 向指定地址提交版本号
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> postToUrl(@Url String url, @Field("ver") String apply);

    /**
     * 关键字查询板块
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 通讯录导入
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String app_key, @Field("list") String creditList);

    /**
     * userChannelList api
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserChannelList2(@Field("uid") String uid);

    /**
     * 获取好友
     */
    @GET("xuehuaxia?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 保存用户腾讯im头像id
     * @param uid 用户Id加密字符串
     * @param imageIdHttps  头像id
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid, @Field("img_id") String imageIdHttps);

    /**
     * 搜索帖子
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取IM hosts
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHostInfo(@Field("key") String key, @Field("app_kind") String s_app_kind, @Field("uid") String s_uid);


    /**
     * 获取兴趣分类
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String app_kind);

    /**
     * 获取网络好友
     */
    @GET("xuehuaxia?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 动态通知
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * 搜索群
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/app_shequn_search")
    Observable<MemberSearch> searchCommunity(@Field("app_kind") String app_kind, @Field("search") String key, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 设置app的管理员
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String s_app_kind, @Field("uid") String phone_uid, @Field("m_uid") String beManager_uid);

    /**
     * 查询名片
     * @param id uid
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String id);

    /**
     * 可能认识的人
     */
    @GET("xuehuaxia?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * The Java parameter json is sent under the field name str. Its content is forwarded as one
     * opaque string.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String json);

    /**
     * 获取两个人的聊天记录
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMessages(@Field("from_uid") String phone_uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 删除app的管理员
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String s_app_kind, @Field("uid") String phone_uid, @Field("m_uid") String beManager_uid);

    /**
     * Posts only the uid, and the result is parsed as PmApi.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * 获取好友请求列表
     */
    @GET("xuehuaxia?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postDataToUrl(@Url String url, @Field("data") String data);

    /**
     * 验证密码
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind, @Field("user") String s_email, @Field("pwd") String password);

    /**
     * 获取应用用户管理信息
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * 搜索用户
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPage(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * The Java app_key is sent as ibg_kind and the search text key as title. The call takes no
     * paging arguments.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=app/app_search")
    Observable<SearchApi> searchApp(@Field("ibg_kind") String app_key, @Field("title") String key);

    /**
     * The Java parameter base64 is sent as key exactly as given; this method does no encoding. uid
     * and app_kind go alongside it in the same form body.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field("key") String base64, @Field("uid") String uid, @Field("app_kind") String app_kind);

    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field(value = "uid") String uid);

    /**
     * 获取APP圈子列表
     */
    @GET("xuehuaxia?action=app/app_shequn_list")
    Observable<MemberTab> getCommunityList(@Query("app_kind") String s_app_kind, @Query("begin") int begin, @Query("plen") int len);

    /**
     * The Java parameter chatTargetId is sent as to_uid, and the reply is parsed as the generic
     * ResultApi.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field(value = "uid") String uid, @Field(value = "to_uid") String chatTargetId);

    /**
     * 加入或者申请加入
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid,@Field("app_kind") String app_kind,@Field("kind_id") String kind_id);

    /**
     * 获取用户任务
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 获取与用户的全部消息
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllUserMessages(@Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int len);

    /**
     * 获取频道分类详情
     */
    @GET("xuehuaxia?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getChannelSortInfo(@Query("app_kind") String app_kind,@Query("kind") String kind_id);

    /**
     * 退出某个群组
     * @param kind_id 群组ID
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid,@Field("app_kind") String app_kind,@Field("kind_id") String kind_id);

    /**
     * Posts only the app key (as app_kind), and the result is parsed as PushCountApi.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String s_app_kind);

    /**
     * 获取群组成员
     */
    @GET("xuehuaxia?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int len);

    /**
     * Takes the same three fields as joinGroup and exitGroup. Like exitGroup, it parses the reply
     * as ChatMsg, while joinGroup uses ChannelPermissionApi.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field("uid") String uid,@Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 流式请求指定地址
     */
    @Streaming
    @POST
    Observable<ResponseBody> downloadStream(@Url String fileUrl);

    /**
     * 频道边栏列表
     */
    @GET("xuehuaxia?action=pindao/pindao_sort_info")
    Observable<ChannelResponse> getChannelSortInfoShow(@Query("app_kind") String app_kind,@Query("show") String show,@Query("all") String all);

    /**
     * 获取APP圈子页
     */
    @GET("xuehuaxia?action=app/app_shequn_page")
    Observable<CommunityPageApi> getCommunityPage(@Query("app_kind") String s_app_kind);

    /**
     * 群聊未读消息
     * @param uid 当前用户id
     */
    @GET("xuehuaxia?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Query("uid") String uid);

    /**
     * The Java parameter domainName is sent as the form field name, and the result is parsed as
     * ShareAppResponse.
     */
    @FormUrlEncoded
    @POST("xuehuaxia?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field(value = "name") String domainName);
}
