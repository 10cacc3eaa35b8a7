package app.settings.api;

import com.google.gson.JsonObject;

import h8.d_2;

import java.util.List;

import model2.PassportDataResponse;

import qc.z_2;

import r9.b0_2;
import r9.u_2;

import sc.a_2;
import sc.b_2;
import sc.f_2;
import sc.h_2;
import sc.i_2;
import sc.l_2;
import sc.o_2;
import sc.p_2;
import sc.q_2;
import sc.s_2;

import uz.agrobank.mobile.data.base.BaseResponse;
import uz.agrobank.mobile.data.networkModels.response.mainWidgets.DataWidgetsState;
import uz.agrobank.mobile.newDataModel.ad.advertising.AddModel;
import uz.agrobank.mobile.newDataModel.atmList.networkModel.BankomatAtmResponse;
import uz.agrobank.mobile.newDataModel.course.agro.CourseAgroModel1;
import uz.agrobank.mobile.newDataModel.course.cb.CourseCBModel;
import uz.agrobank.mobile.newDataModel.documents.ResponseGetDocuments;
import uz.agrobank.mobile.newDataModel.user.faqModel.FaqModel;
import uz.agrobank.mobile.newDataModel.user.personalData.GetUserDataResponse;
import uz.agrobank.mobile.newDataModel.user.sessions.NewUserAllSessionsDataClass;
import uz.agrobank.mobile.newDataModel.weather.Weather;

public interface SettingsApi {
    @f_2("v1/settings/weather")
    Object getWeather(@i_2("x-component-code") String componentCode, d_2<? super z_2<Weather>> continuation);

    /**
     * This shares its path with getCourseAgro. Only the response model differs, so the caller must
     * pass a type value whose body fits CourseCBModel.
     */
    @f_2("v1/settings/course/{type}")
    Object getCourseCb(@i_2("x-component-code") String componentCode, @s_2("type") String type, d_2<? super z_2<CourseCBModel>> continuation);

    /**
     * This path is the same as getCourseCb's. The type given must yield a body that fits
     * CourseAgroModel1.
     */
    @f_2("v1/settings/course/{type}")
    Object getCourseAgro(@i_2("x-component-code") String componentCode, @s_2("type") String type, d_2<? super z_2<CourseAgroModel1>> continuation);

    @f_2("v1/settings/list/{type}")
    Object getAtmList(@i_2("x-component-code") String componentCode, @s_2("type") String type, d_2<? super z_2<BankomatAtmResponse>> continuation);

    @o_2("v1/settings/getPassport")
    Object getPassport(@i_2("x-component-code") String componentCode, @a_2 JsonObject jsonObject, d_2<? super z_2<PassportDataResponse>> continuation);

    @o_2("v1/settings/getuserdata")
    Object getUserData(@i_2("x-component-code") String componentCode, @a_2 JsonObject jsonObject, d_2<? super z_2<GetUserDataResponse>> continuation);

    @o_2("v1/settings/ad")
    Object postAd(@i_2("x-component-code") String componentCode, @a_2 JsonObject jsonObject, d_2<? super z_2<AddModel>> continuation);

    /**
     * Unlike the other calls, this one also sends an x-sign header along with the uuid path value.
     */
    @b_2("v1/settings/profile-photo/{uuid}")
    Object deleteProfilePhoto(@i_2("x-component-code") String componentCode, @i_2("x-sign") String sign, @s_2("uuid") String uuid, d_2<? super z_2<JsonObject>> continuation);

    @o_2("v1/settings/sessions")
    Object postSessions(@i_2("x-component-code") String componentCode, @a_2 JsonObject jsonObject, d_2<? super z_2<NewUserAllSessionsDataClass>> continuation);

    /**
     * DELETE with a request body, so it is declared through the generic method form rather than a
     * plain path annotation.
     */
    @h_2(hasBody = true, method = "DELETE", path = "v1/settings/sessions")
    Object deleteSessions(@i_2("x-component-code") String componentCode, @a_2 JsonObject jsonObject, d_2<? super z_2<JsonObject>> continuation);

    /**
     * postPassport and updatePassport use the same path and body type and differ only in the
     * method annotation.
     */
    @o_2("v1/settings/passport")
    Object postPassport(@i_2("x-component-code") String componentCode, @a_2 b0_2 myIdRequest, d_2<? super z_2<JsonObject>> continuation);

    @p_2("v1/settings/passport")
    Object updatePassport(@i_2("x-component-code") String componentCode, @a_2 b0_2 myIdRequest, d_2<? super z_2<JsonObject>> continuation);

    @o_2("v1/settings/userData")
    Object postUserData(@i_2("x-component-code") String componentCode, @a_2 JsonObject jsonObject, d_2<? super z_2<JsonObject>> continuation);

    /**
     * This path is outside v1/settings, and the uuid goes as a header, not a path value. The
     * single image and the list are sent as separate parts.
     */
    @l_2
    @o_2("upload/")
    Object uploadFiles(@i_2("x-component-code") String componentCode, @i_2("uuid") String uuid, @q_2 u_2.c_2 imageFile, @q_2 List<u_2.c_2> list, d_2<? super z_2<JsonObject>> continuation);

    @f_2("v1/settings/aboutApp/{uuid}")
    Object getAboutApp(@i_2("x-component-code") String componentCode, @s_2("uuid") String uuid, d_2<? super z_2<JsonObject>> continuation);

    /**
     * This call and the two below take no x-component-code header.
     */
    @f_2("v1/settings/oferta")
    Object getOffer(d_2<? super z_2<JsonObject>> continuation);

    @f_2("v1/settings/documents")
    Object getDocuments(d_2<? super z_2<ResponseGetDocuments>> continuation);

    @f_2("v1/settings/questions/{type}")
    Object getQuestions(@i_2("x-component-code") String componentCode, @s_2("type") String type, d_2<? super z_2<FaqModel>> continuation);

    @f_2("v1/settings/mainscreenui")
    Object getMainScreenUi(d_2<? super z_2<BaseResponse<DataWidgetsState>>> continuation);
}
