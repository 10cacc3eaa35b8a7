/*
 * Retrofit declarations for the credit, microloan and velvitro endpoints. Each is a POST that
 * takes the caller's x-component-code header and JsonObject body, and each is a suspend function,
 * shown by the trailing Continuation, that the caller awaits in a coroutine. Answers are wrapped
 * in Response, so an HTTP error status arrives as a non-successful Response rather than an
 * exception, and callers check it before reading the body. Calls keyed by a bpr_id put it in the
 * URL path, and most of them also repeat it as a bpr_id header.
 */
package velvitro;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import uz.agrobank.mobile.data.base.BaseResponse;
import uz.agrobank.mobile.data.networkModels.response.velvitro.InsuranceVelvitroInfoResponse;
import uz.agrobank.mobile.data.networkModels.response.velvitro.VelviTroGuarantorSmsCodeResponse;
import uz.agrobank.mobile.newDataModel.credit.calculator.VelvitroCalculatorDataModel;
import uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard.CharchingMoneyToCard;
import uz.agrobank.mobile.newDataModel.credit.creditCardModel.CreditCardModel;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring;
import uz.agrobank.mobile.newDataModel.credit.creditSheetInfo.CreditCreditInfoSheetModel;
import uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse.GetVelviTroResponse;
import uz.agrobank.mobile.newDataModel.credit.getUserCredit.UserCreditsModel;
import uz.agrobank.mobile.newDataModel.credit.infoCreditRedemption.InfoRedemptionModel;
import uz.agrobank.mobile.newDataModel.credit.velvitro.CheckVelvitroResponse;
import uz.agrobank.mobile.newDataModel.credit.velvitroCategories.newVelvitroById.VelvitroByIdDataModel;
import uz.agrobank.mobile.newDataModel.credit.velvitroGraph.VelvitroGraphModelData;
import uz.agrobank.mobile.newDataModel.credit.velvitroList.NewVelvitroDataModel;
import uz.agrobank.mobile.newDataModel.credit.velvitroList.allList.NewVelvitroAllListDataModel;
import uz.agrobank.mobile.newDataModel.credit.velvitroPaymentModel.VelvitroPayment;
import uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse.GuarantorResponse;
import uz.agrobank.mobile.newDataModel.insurance.insuranceDataModel.InsuranceListDataModel;

public interface VelvitroApi {

    /**
     * A null body makes Retrofit throw IllegalArgumentException before sending. The answer is
     * parsed straight into CreditCreditInfoSheetModel, with no BaseResponse envelope.
     */
    @POST("v1/credit/creditInfo")
    Object getCreditInfo(@Header("x-component-code") String compCode, @Body JsonObject bodyData, Continuation<? super Response<CreditCreditInfoSheetModel>> continuation);

    @POST("v1/velvitro/online-calculator")
    Object calculateOnlineVelvitro(@Header("x-component-code") String xComponentCode, @Body JsonObject body, Continuation<? super Response<VelvitroCalculatorDataModel>> continuation);

    /**
     * The full microloan list; getVelvitroListValvoro reads the Vitrina list instead and parses it
     * into NewVelvitroDataModel.
     */
    @POST("v1/microloan/microloanList")
    Object getVelvitroList(@Header("x-component-code") String xOpCode, @Body JsonObject body, Continuation<? super Response<NewVelvitroAllListDataModel>> continuation);

    /**
     * bprId fills the {bpr_id} path segment, which Retrofit URL-encodes, and bpr_id2 goes out as
     * the bpr_id header. A null bprId makes Retrofit throw before sending, while a null bpr_id2
     * only leaves the header out.
     */
    @POST("v1/velvitro/mScoring/{bpr_id}")
    Object getVelvitroScoring(@Header("x-component-code") String xOpCode, @Path("bpr_id") String bprId, @Header("bpr_id") String bpr_id2, @Body JsonObject bodyData, Continuation<? super Response<GetVelviTroResponse>> continuation);

    /**
     * Uses the same path and header pair as getVelvitroScoring, with the answer parsed as
     * InsuranceListDataModel.
     */
    @POST("v1/velvitro/getInsuranceList/{bpr_id}")
    Object getInsuranceList(@Header("x-component-code") String xOpCode, @Path("bpr_id") String bprId, @Header("bpr_id") String bpr_id2, @Body JsonObject bodyData, Continuation<? super Response<InsuranceListDataModel>> continuation);

    /**
     * The answer uses the same CharchingMoneyToCard model as chargeMoneyToCard.
     */
    @POST("v1/velvitro/closeVelvitro/{bpr_id}")
    Object closeVelvitro(@Header("x-component-code") String xOpCode, @Path("bpr_id") String bprId, @Header("bpr_id") String bpr_id2, @Body JsonObject bodyData, Continuation<? super Response<CharchingMoneyToCard>> continuation);

    /**
     * The answer stays a raw JsonObject, so the caller reads its fields by name.
     */
    @POST("v1/microloan/resendSms")
    Object resendGuarantorOtp(@Header("x-component-code") String xOpCode, @Body JsonObject bodyData, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/credit/getusercredits")
    Object getUserCredits(@Header("x-component-code") String xOpCode, @Body JsonObject body, Continuation<? super Response<UserCreditsModel>> continuation);

    /**
     * Path and header take the id the same way as getVelvitroScoring; the guarantor's details
     * travel in body.
     */
    @POST("v1/velvitro/setGuarantor/{bpr_id}")
    Object setGuarantor(@Header("x-component-code") String xComponentCode, @Path("bpr_id") String bprId, @Header("bpr_id") String bpr_id2, @Body JsonObject body, Continuation<? super Response<GuarantorResponse>> continuation);

    /**
     * Posts to the get-info path and parses the answer as InfoRedemptionModel.
     */
    @POST("v1/credit/get-info")
    Object getCreditRedemptionInfo(@Header("x-component-code") String compCode, @Body JsonObject bodyData, Continuation<? super Response<InfoRedemptionModel>> continuation);

    /**
     * Same bpr_id path and header pair as closeVelvitro, with the same answer model.
     */
    @POST("v1/velvitro/chargingMoneyToCard/{bpr_id}")
    Object chargeMoneyToCard(@Header("x-component-code") String xOpCode, @Path("bpr_id") String bprId, @Header("bpr_id") String bpr_id2, @Body JsonObject bodyData, Continuation<? super Response<CharchingMoneyToCard>> continuation);

    /**
     * Vitrina counterpart of getVelvitroList, with its own answer model.
     */
    @POST("v1/microloan/microloanListVitrina")
    Object getVelvitroListValvoro(@Header("x-component-code") String xOpCode, @Body JsonObject body, Continuation<? super Response<NewVelvitroDataModel>> continuation);

    /**
     * Answer parsed as GetVelviTroResponse, the same model getVelvitroScoring returns.
     */
    @POST("v1/velvitro/getVelvitro/{bpr_id}")
    Object getVelvitro(@Header("x-component-code") String xOpCode, @Path("bpr_id") String bprId, @Header("bpr_id") String bpr_id2, @Body JsonObject body, Continuation<? super Response<GetVelviTroResponse>> continuation);

    /**
     * Like resendGuarantorOtp, the answer is an untyped JsonObject.
     */
    @POST("v1/credit/acceptpayment")
    Object acceptPayment(@Header("x-component-code") String xOpCode, @Body JsonObject bodyData, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Unlike the other bpr_id calls, the first id parameter here feeds the bpr_id header and the
     * second feeds the path segment, so argument order matters.
     */
    @POST("v1/velvitro/getScoring/{bpr_id}")
    Object getScoring(@Header("x-component-code") String xOpCode, @Header("bpr_id") String bprId, @Path("bpr_id") String bpr_id2, @Body JsonObject bodyData, Continuation<? super Response<CreditGetScoring>> continuation);

    /**
     * The microloan to look up is named inside body, not in the path.
     */
    @POST("v1/microloan/getMicroloanById")
    Object getVelvitroById(@Header("x-component-code") String xComponentCode, @Body JsonObject body, Continuation<? super Response<VelvitroByIdDataModel>> continuation);

    /**
     * The payment schedule of a microloan, with the microloan chosen by fields in body.
     */
    @POST("v1/microloan/getMicroloanGrafik")
    Object getVelvitroGraph(@Header("x-component-code") String xOpCode, @Body JsonObject body, Continuation<? super Response<VelvitroGraphModelData>> continuation);

    /**
     * The only bpr_id call without a bpr_id header. Its answer is wrapped in BaseResponse, so the
     * payload sits inside that envelope.
     */
    @POST("v1/velvitro/insuranceInfo/{bpr_id}")
    Object getInsuranceVelvitroInfo(@Header("x-component-code") String xComponentCode, @Path("bpr_id") String bprId, @Body JsonObject body, Continuation<? super Response<BaseResponse<InsuranceVelvitroInfoResponse>>> continuation);

    /**
     * Answer parsed as VelvitroPayment.
     */
    @POST("v1/credit/creditPayments")
    Object getCreditPayments(@Header("x-component-code") String compCode, @Body JsonObject bodyData, Continuation<? super Response<VelvitroPayment>> continuation);

    @Streaming
    @POST("v1/microloan/getAgroCardList")
    Object getAgroCardList(@Header("x-component-code") String xOpCode, @Body JsonObject bodyData, Continuation<? super Response<CreditCardModel>> continuation);

    /**
     * Answer parsed as CheckVelvitroResponse.
     */
    @POST("v1/velvitro/check")
    Object checkVelvitro(@Header("x-component-code") String xOpCode, @Body JsonObject bodyData, Continuation<? super Response<CheckVelvitroResponse>> continuation);

    /**
     * Checks a guarantor's SMS code; like getInsuranceVelvitroInfo, the answer comes inside a
     * BaseResponse envelope.
     */
    @POST("v1/microloan/checkGuarantSmsCode")
    Object checkGuarantorSmsCode(@Header("x-component-code") String xComponentCode, @Body JsonObject body, Continuation<? super Response<BaseResponse<VelviTroGuarantorSmsCodeResponse>>> continuation);
}
