package com.elvotec.car.model.api;

import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.BankSelectBean;
import com.elvotec.car.model.bean.BannerBean;
import com.elvotec.car.model.bean.CarDetailBean;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.CashOutLogBean;
import com.elvotec.car.model.bean.DemandDetailBean;
import com.elvotec.car.model.bean.DemendBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.DriverIndexBean;
import com.elvotec.car.model.bean.IncomeBean;
import com.elvotec.car.model.bean.IncomeInfoBean;
import com.elvotec.car.model.bean.MemberInfoBean;
import com.elvotec.car.model.bean.MessageBean;
import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.OrderDetailBean;
import com.elvotec.car.model.bean.RegisterArticle;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.elvotec.car.model.bean.ResultListBean;
import com.elvotec.car.model.bean.TaskPositionBean;
import com.elvotec.car.model.bean.UserinfoBean;
import com.elvotec.car.model.bean.VersionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyHttpApis {
    /**
     * 首页banner
     *
     * @param token token
     * @return Observable<List < BannerBean>>
     */
    @FormUrlEncoded
    @POST("/api/index/banner")
    Observable<ResultBean<List<BannerBean>>> getBanner(@Field("token") String token);

    /**
     * 首页banner
     *
     * @param token token
     * @return Observable<List < BannerBean>>
     */
    @FormUrlEncoded
    @POST("/api/index/banner")
    Observable<ResultBean<List<BannerBean>>> getBanner(@Field("token") String token, @Field("name") String name);

    /**
     * 登录
     *
     * @param account  账号
     * @param password 密码
     * @return Observable<UserinfoBean>
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    Observable<ResultBean<UserinfoBean>> login(@Field("account") String account, @Field("password") String password, @Field("type") Integer type);

    /**
     * 忘记密码，修改密码
     *
     * @param oldpassword  原来得密码
     * @param password     需要修改成为新的密码
     * @param confrim_pass 需要再次输入一次确认密码和password一致
     * @param captcha      验证码
     * @param token        /登录成功之后后台会传一个token，每次调用借口后台需要判断用户的登录状态以及对应的id，所以也需要传这个参数
     */
    @FormUrlEncoded
    @POST("/api/user/setpwd")
    Observable<ResultBean> ChangePass(@Field("token") String token, @Field("oldpassword") String oldpassword, @Field("password") String password, @Field("confrim_pass") String confrim_pass, @Field("captcha") String captcha);

    /**
     * 检测token
     *
     * @param token token
     * @return Observable<String>
     */
    @FormUrlEncoded
    @POST("/api/token/checktoken")
    Observable<ResultBean<String>> checkUser(@Field("token") String token);

    /**
     * 获取Message
     *
     * @param token token
     * @param page  页数
     * @return Observable<ResultDataBean < MessageBean>>
     */
    @FormUrlEncoded
    @POST("/api/Message/getlist")
    Observable<ResultDataBean<MessageBean>> Messagelist(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page, @Field("type") String type);


    /**
     * 删除一条Message
     *
     * @param rec_id 消息id
     */
    @FormUrlEncoded
    @POST("/api/Message/deletedMessage")
    Observable<ResultBean> MessageDelete(@Field("token") String token, @Field("rec_id") int rec_id);

    /**
     * 登出
     *
     * @param token token
     * @return Observable<String>
     */
    @FormUrlEncoded
    @POST("/api/user/logout")
    Observable<ResultBean<String>> UserLogout(@Field("token") String token);

    /**
     * 获取银行列表
     * <p>
     * 正式地址：/api/user/bank
     *
     * @param token 用户TOKEN
     */
    @FormUrlEncoded
    @POST("/api/user/bank")
    Observable<ResultListBean<BankSelectBean>> UserBank(@Field("token") String token);

    /**
     * 获取银行卡列表
     *
     * @param token    token
     * @param per_page 每页条数
     * @return Observable<ResultDataBean < BankBean>>
     */
    @FormUrlEncoded
    @POST("/api/user_bank/index")
    Observable<ResultDataBean<BankBean>> Banklist(@Field("token") String token, @Field("per_page") int per_page);

    /**
     * 获取银行卡列表
     *
     * @param token    token
     * @param page     分页
     * @param per_page 每页条数
     * @return Observable<ResultDataBean < BankBean>>
     */
    @FormUrlEncoded
    @POST("/api/user_bank/index")
    Observable<ResultDataBean<BankBean>> Banklist(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page);

    /**
     * 银行卡删除
     *
     * @param token token
     * @param id    银行卡id
     * @return Observable<ResultBean>
     */
    @FormUrlEncoded
    @POST("/api/user_bank/delete_card")
    Observable<ResultBean> BankDelete(@Field("token") String token, @Field("id") int id);


    /**
     * 获取需求列表
     *
     * @param token    token
     * @param page     页数
     * @param per_page 每页条目
     * @return Observable<ResultDataBean < DemendBean>>
     */
    @FormUrlEncoded
    @POST("/api/order/index")
    Observable<ResultDataBean<DemendBean>> Demandlist(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page);

    /**
     * 提现
     *
     * @param token  token
     * @param money  提现金额
     * @param car_id 车辆id
     * @return Observable<ResultBean>
     */
    @FormUrlEncoded
    @POST("/api/user/tixian")
    Observable<ResultBean> userTixian(@Field("token") String token, @Field("money") Double money, @Field("car_id") int car_id);

    /**
     * 提现记录
     *
     * @param token    token
     * @param page     页数
     * @param per_page 每页数量
     * @return Observable<ResultDataBean < CashOutLogBean>>
     */
    @FormUrlEncoded
    @POST("/api/user/tixian_list")
    Observable<ResultDataBean<CashOutLogBean>> TiXianList(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page);

    /**
     * 地区信息
     *
     * @param token token
     * @return Observable<ResultBean < Object>>
     */
    @FormUrlEncoded
    @POST("/api/user/area")
    Observable<ResultBean<Object>> UserArea(@Field("token") String token);

    /**
     * 车型信息
     *
     * @param token token
     * @return Observable<ResultBean < Object>>
     */
    @FormUrlEncoded
    @POST("/api/user/cartype")
    Observable<ResultBean<Object>> UserCarType(@Field("token") String token);


    /**
     * 个人中心接口(汽车聚合商)
     *
     * @param token token
     * @return Observable<MemberInfoBean>
     */
    @FormUrlEncoded
    @POST("/api/user/user_center")
    Observable<ResultBean<MemberInfoBean>> MemberInfo(@Field("token") String token);

    /**
     * 个人中心接口(司机接口)
     *
     * @param token token
     * @return Observable<DriverIndexBean>
     */
    @FormUrlEncoded
    @POST("/api/user/driver_index")
    Observable<ResultBean<DriverIndexBean>> DriverIndexDetail(@Field("token") String token);

    /**
     * 我的车辆列表
     *
     * @param token    token
     * @param page     页数
     * @param per_page 每页条目
     * @return Observable<ResultDataBean < CarListBean>>
     */
    @FormUrlEncoded
    @POST("/api/user/my_car")
    Observable<ResultDataBean<CarListBean>> MyCarlist(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page, @Field("status") String status);


    /**
     * 我正在执行任务的车辆列表，需要加车辆标示给后台接口
     *
     * @param token    token
     * @param page     页数
     * @param per_page 每页条目
     * @return Observable<ResultDataBean < CarListBean>>
     */
    @FormUrlEncoded
    @POST("/api/user/my_car")
    Observable<ResultDataBean<CarListBean>> MyCarlist(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page, @Field("status") String status, @Field("task_id") int task_id);


    /**
     * 收支型累详情
     *
     * @param token token
     * @return Observable<ResultBean < List < IncomeInfoBean>>>
     */
    @FormUrlEncoded
    @POST("/api/user/user_money")
    Observable<ResultBean<List<IncomeInfoBean>>> IncomeInfoPage(@Field("token") String token);

    /**
     * 分车辆型累详情
     *
     * @param token  token
     * @param car_id car_id
     * @return Observable<ResultBean < List < IncomeInfoBean>>>
     */
    @FormUrlEncoded
    @POST("/api/user/user_money_car")
    Observable<ResultBean<List<IncomeInfoBean>>> IncomeCarInfo(@Field("token") String token, @Field("car_id") int car_id);

    /**
     * 分车辆型累详情
     *
     * @param token token
     * @return Observable<ResultBean < List < IncomeInfoBean>>>
     */
    @FormUrlEncoded
    @POST("/api/user/user_money_car")
    Observable<ResultBean<List<IncomeInfoBean>>> IncomeInfo(@Field("token") String token);

    /**
     * 收支列表
     *
     * @param token   token
     * @param page    页数
     * @param page_no 每页数量
     * @return Observable<ResultDataBean < IncomeBean>>
     */
    @FormUrlEncoded
    @POST("/api/user/user_money_log")
    Observable<ResultDataBean<IncomeBean>> Incomelist(@Field("token") String token, @Field("page") int page, @Field("per_page") int page_no, @Field("car_id") int car_id);

    /**
     * 重要文章接口
     *
     * @param token token
     * @return Observable<ResultBean < RegisterArticle>>
     */
    @FormUrlEncoded
    @POST("/api/user/register_article")
    Observable<ResultBean<RegisterArticle>> RegisterArticle(@Field("token") String token);

    /**
     * 司机列表
     *
     * @param token    token
     * @param page     页数
     * @param per_page 每页条目
     * @return Observable<ResultDataBean < DriverBean>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/index")
    Observable<ResultDataBean<DriverBean>> Driverlist(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page);

    /**
     * 司机列表
     *
     * @param token    token
     * @param page     页数
     * @param per_page 每页条目
     * @param car_id   车辆id
     * @return Observable<ResultDataBean < DriverBean>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/index")
    Observable<ResultDataBean<DriverBean>> MyCarDriverlist(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page, @Field("car_id") int car_id);

    /**
     * 车辆信息
     *
     * @param token token
     * @return Observable<ResultBean < CarDetailBean>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/car_detail")
    Observable<ResultBean<CarDetailBean>> CarDetail(@Field("token") String token);

    /**
     * 车辆信息
     * token id
     *
     * @param token     token
     * @param driver_id 司机id
     * @return Observable<ResultBean < CarDetailBean>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/car_detail")
    Observable<ResultBean<CarDetailBean>> CarDetail(@Field("token") String token, @Field("id") int driver_id);

    /**
     * 司机信息
     *
     * @param token token
     * @param id    id
     * @return Observable<ResultBean < DriverBean>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/driver_detail")
    Observable<ResultBean<DriverBean>> driverDetail(@Field("token") String token, @Field("id") int id);

    /**
     * 设置默认司机
     *
     * @param token     token
     * @param driver_id driver_id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/setting")
    Observable<ResultBean<String>> driverSetting(@Field("token") String token, @Field("driver_id") Integer driver_id);

    /**
     * 任务详情
     *
     * @param token   token
     * @param task_id task_id
     * @return Observable<ResultBean < DemandDetailBean>>
     */
    @FormUrlEncoded
    @POST("/api/task/task_detail")
    Observable<ResultBean<DemandDetailBean>> demandDetail(@Field("token") String token, @Field("task_id") Integer task_id);

    /**
     * 获取版本信息
     * <p>
     * 正式地址：/api/index/get_version
     *
     * @param type ios/android
     */
    @FormUrlEncoded
    @POST("/api/index/get_version")
    Observable<ResultBean<VersionBean>> checkVersion(@Field("type") String type);

    /**
     * 添加银行卡
     *
     * @param token     token
     * @param card_no   card_no
     * @param band      银行分行
     * @param kaihu_band 银行支行
     * @param name      名字
     * @param captcha   验证码
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/user_bank/add_card")
    Observable<ResultBean<String>> addCard(@Field("token") String token, @Field("card_no") String card_no, @Field("band") String band, @Field("kaihu_band") String kaihu_band, @Field("name") String name, @Field("captcha") String captcha);

    /**
     * 司机加入
     *
     * @param token        token
     * @param nickname     nickname
     * @param mobile       mobile
     * @param image        image
     * @param id_card      身份证正面
     * @param driver_image 司机照片
     * @param is_default   默认司机标示
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/add_driver")
    Observable<ResultBean<String>> addDriver(@Field("token") String token, @Field("nickname") String nickname, @Field("mobile") String mobile, @Field("image") String image, @Field("id_card") String id_card, @Field("driver_image") String driver_image, @Field("is_default") Integer is_default);

    /**
     * 司机加入(车队长)
     *
     * @param token        token
     * @param nickname     nickname
     * @param mobile       mobile
     * @param image        image
     * @param id_card      身份证正面
     * @param driver_image 司机照片
     * @param is_default   默认司机标示
     * @param car_id       车辆id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/add_driver")
    Observable<ResultBean<String>> addDriverByOwner(@Field("token") String token, @Field("nickname") String nickname, @Field("mobile") String mobile, @Field("image") String image, @Field("id_card") String id_card, @Field("driver_image") String driver_image, @Field("is_default") Integer is_default, @Field("car_id") String car_id);

    /**
     * 添加车辆（需要登录用户是车队长）
     *
     * @param token     token
     * @param password  password
     * @param mobile    mobile
     * @param city      city
     * @param car_type  car_type
     * @param car_card  car_card
     * @param car_photo car_photo
     * @param card_id   card_id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/add_car")
    Observable<ResultBean<String>> addCar(@Field("token") String token,
                                          @Field("nickname") String nickname, @Field("password") String password,
                                          @Field("mobile") String mobile, @Field("city") String city,
                                          @Field("car_type") String car_type, @Field("car_card") String car_card,
                                          @Field("car_photo") String car_photo, @Field("card_id") int card_id);

    /**
     * 新司机继续报单
     *
     * @param token    token
     * @param order_id order_id
     * @param lat      lat
     * @param lng      lng
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/order/assignment_order")
    Observable<ResultBean<String>> assignmentOrder(@Field("token") String token, @Field("order_id") Integer order_id, @Field("lat") Double lat, @Field("lng") Double lng);

    /**
     * 上传base64
     *
     * @param token token
     * @param file  用户选择图片转成base64
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/common/upload_base64")
    Observable<ResultBean<String>> uploadImg(@Field("token") String token, @Field("file") String file);

    /**
     * 确认订单
     *
     * @param token      token
     * @param order_id   order_id
     * @param start_time start_time
     * @param end_time   end_time
     * @param content    content
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/order/complete_order")
    Observable<ResultBean<String>> ConFirmOrder(@Field("token") String token,
                                                @Field("order_id") Integer order_id, @Field("start_time") Long start_time,
                                                @Field("end_time") Long end_time, @Field("content") String content);

    /**
     * 任务（新）
     *
     * @param token    token
     * @param page     page
     * @param per_page per_page
     * @param status   状态
     * @return Observable<ResultDataBean < OrderBean>>
     */
    @FormUrlEncoded
    @POST("/api/order/my_order")
    Observable<ResultDataBean<OrderBean>> listOrder(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page, @Field("status") String status);

    /**
     * 任务位置
     *
     * @param token   token
     * @param task_id task_id
     * @param flag    type
     * @return Observable<ResultBean < TaskPositionBean>>
     */
    @FormUrlEncoded
    @POST("/api/task_car/task_position")
    Observable<ResultBean<TaskPositionBean>> TaskPosition(@Field("token") String token, @Field("id") int task_id, @Field("type") int flag);

    /**
     * 车辆位置上报
     *
     * @param lat_point lat_point
     * @param lng_point lng_point
     * @param car_id    car_id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/task_car/car_position")
    Observable<ResultBean<String>> carPosition(@Field("lat_point") String lat_point,
                                               @Field("lng_point") String lng_point, @Field("car_id") String car_id);

    /**
     * 接单
     *
     * @param token    token
     * @param order_id order_id
     * @param status   status
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/order/accept_order")
    Observable<ResultBean<String>> acceptOrder(@Field("token") String token, @Field("order_id") Integer order_id, @Field("status") Integer status);

    /**
     * 接单
     *
     * @param token    token
     * @param order_id order_id
     * @param status   status
     * @param car_id   car_id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/order/accept_order")
    Observable<ResultBean<String>> acceptOrder(@Field("token") String token, @Field("order_id") Integer order_id, @Field("status") Integer status, @Field("car_id") Integer car_id);

    /**
     * 订单详情
     *
     * @param token    token
     * @param order_id order_id
     * @return Observable<ResultBean < OrderDetailBean>>
     */
    @FormUrlEncoded
    @POST("/api/order/order_detail")
    Observable<ResultBean<OrderDetailBean>> orderDetail(@Field("token") String token, @Field("order_id") Integer order_id);

    /**
     * 任务完成
     *
     * @param token    token
     * @param order_id order_id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/order/complete_order")
    Observable<ResultBean<String>> completeOrder(@Field("token") String token, @Field("order_id") Integer order_id);

    /**
     * 编辑支付宝账号
     *
     * @param token         token
     * @param alipay_number alipay_number
     * @param captcha       captcha
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/user/edit_alipay_account")
    Observable<ResultBean<String>> editAlipayAccount(@Field("token") String token, @Field("alipay_account") String alipay_number, @Field("captcha") String captcha);

    /**
     * 编辑银行卡
     *
     * @param token      token
     * @param card_no    card_no
     * @param band       band
     * @param kaihu_band kaihu_band
     * @param real_name  real_name
     * @param id         id
     * @param captcha    captcha
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/user_bank/edit_card")
    Observable<ResultBean<String>> editCard(@Field("token") String token, @Field("card_no") String card_no, @Field("band") String band, @Field("kaihu_band") String kaihu_band, @Field("name") String real_name, @Field("id") Integer id, @Field("captcha") String captcha);

    /**
     * 编辑车辆
     *
     * @param token     token
     * @param password  password
     * @param mobile    mobile
     * @param city      city
     * @param car_type  car_type
     * @param id        id
     * @param car_photo car_photo
     * @param card_id   card_id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/edit_car")
    Observable<ResultBean<String>> editCar(@Field("token") String token, @Field("password") String password,
                                           @Field("mobile") String mobile, @Field("city") String city,
                                           @Field("car_type") String car_type, @Field("id") int id, @Field("car_photo") String car_photo, @Field("card_id") int card_id);

    /**
     * 编辑司机
     *
     * @param token        token
     * @param nickname     nickname
     * @param mobile       mobile
     * @param image        image
     * @param id_card      身份证正面
     * @param car_card     车证正面
     * @param driver_image 司机照片
     * @param is_default   默认司机标示
     * @param id           id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/edit_driver")
    Observable<ResultBean<String>> editDriver(@Field("token") String token, @Field("nickname") String nickname, @Field("mobile") String mobile, @Field("image") String image, @Field("id_card") String id_card, @Field("car_card") String car_card, @Field("driver_image") String driver_image, @Field("is_default") Integer is_default, @Field("id") Integer id);

    /**
     * 编辑司机(车队长)
     *
     * @param token        token
     * @param nickname     nickname
     * @param mobile       mobile
     * @param image        image
     * @param id_card      身份证正面
     * @param car_card     车证正面
     * @param driver_image 司机照片
     * @param is_default   默认司机标示
     * @param id           id
     * @param car_id       车辆id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/edit_driver")
    Observable<ResultBean<String>> editDriverByOwner(@Field("token") String token, @Field("nickname") String nickname, @Field("mobile") String mobile, @Field("image") String image, @Field("id_card") String id_card, @Field("car_card") String car_card, @Field("driver_image") String driver_image, @Field("is_default") Integer is_default, @Field("id") Integer id, @Field("car_id") String car_id);

    /**
     * 发送短信
     *
     * @param mobile mobile
     * @param event  event
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/sms/send")
    Observable<ResultBean<String>> sendMsg(@Field("mobile") String mobile, @Field("event") String event);

    /**
     * 发送短信(token)
     *
     * @param token token
     * @param event type
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/sms/sendcode")
    Observable<ResultBean<String>> sendMsgToken(@Field("token") String token, @Field("type") Integer event);

    /**
     * 修改推送设备id
     *
     * @param token     token
     * @param type      type
     * @param device_id device_id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/user/send_device")
    Observable<ResultBean<String>> sendDevice(@Field("token") String token, @Field("type") Integer type, @Field("device_id") String device_id);

    /**
     * 注册
     *
     * @param username      username
     * @param nickname      nickname
     * @param password      password
     * @param email         email
     * @param mobile        mobile
     * @param code          code
     * @param city          city
     * @param car_type      car_type
     * @param car_card      car_card
     * @param id_card_image id_card_image
     * @param confirm_pass  confirm_pass
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    Observable<ResultBean<String>> register(@Field("username") String username, @Field("nickname") String nickname, @Field("password") String password, @Field("email") String email, @Field("mobile") String mobile, @Field("code") String code, @Field("city") String city, @Field("car_type") String car_type, @Field("car_card") String car_card, @Field("id_card_image") String id_card_image, @Field("confirm_pass") String confirm_pass);

    /**
     * 用户查看审核结果
     *
     * @param token token
     * @param id    id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/order/confirm_appeal")
    Observable<ResultBean<String>> confirmAppeal(@Field("token") String token, @Field("id") int id);

    /**
     * 审核(cancel)(verify)
     *
     * @param token token
     * @param id    id
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/order/verify_order")
    Observable<ResultBean<String>> verifyOrder(@Field("token") String token, @Field("id") int id);

    /**
     * 审核(appeal)
     *
     * @param token   token
     * @param id      id
     * @param content content
     * @return Observable<ResultBean < String>>
     */
    @FormUrlEncoded
    @POST("/api/order/complain_order")
    Observable<ResultBean<String>> complainOrder(@Field("token") String token, @Field("order_id") Integer id, @Field("content") String content);

    /**
     * 司机删除
     *
     * @param token token
     * @param id    id
     * @return Observable<ResultBean>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/delete_driver")
    Observable<ResultBean> DeleteDriver(@Field("token") String token, @Field("id") int id);

    /**
     * 车辆删除
     *
     * @param token token
     * @param id    id
     * @return Observable<ResultBean>
     */
    @FormUrlEncoded
    @POST("/api/car_driver/delete_car")
    Observable<ResultBean> CarDelete(@Field("token") String token, @Field("id") int id);

    /**
     * 获取所有支付宝列表提现
     *
     * @param token token
     * @return Observable<ResultDataBean < AlipayBean>>
     */
    @FormUrlEncoded
    @POST("/api/user/alipay_account")
    Observable<ResultDataBean<AlipayBean>> getAlipayList(@Field("token") String token, @Field("per_page") int per_page);

    /**
     * 获取某一支付宝信息
     *
     * @param token token
     * @return Observable<ResultBean < AlipayBean>>
     */
    @FormUrlEncoded
    @POST("/api/user/alipay_account_detail")
    Observable<ResultBean<AlipayBean>> getAlipayDetails(@Field("token") String token, @Field("per_page") int per_page);

    /**
     * 获取银行卡信息
     *
     * @param token token, id
     * @return Observable<ResultBean < BankBean>>
     */
    @FormUrlEncoded
    @POST("/api/user_bank/card_detail")
    Observable<ResultBean<BankBean>> cardDetail(@Field("token") String token, @Field("id") Integer id);

}
