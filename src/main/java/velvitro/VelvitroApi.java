package velvitro;

import com.google.gson.JsonObject;

import h8.d_2;

import qc.z_2;

import sc.a_2;
import sc.i_2;
import sc.o_2;
import sc.s_2;
import sc.w_2;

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
     * Every call sends the component code as the x-component-code header and a JSON body by POST;
     * each result returns through the trailing continuation.
     */
    @o_2("v1/credit/creditInfo")
    Object getCreditInfo(@i_2("x-component-code") String compCode, @a_2 JsonObject bodyData, d_2<? super z_2<CreditCreditInfoSheetModel>> continuation);

    @o_2("v1/velvitro/online-calculator")
    Object calculateOnlineVelvitro(@i_2("x-component-code") String xComponentCode, @a_2 JsonObject body, d_2<? super z_2<VelvitroCalculatorDataModel>> continuation);

    @o_2("v1/microloan/microloanList")
    Object getVelvitroList(@i_2("x-component-code") String xOpCode, @a_2 JsonObject body, d_2<? super z_2<NewVelvitroAllListDataModel>> continuation);

    /**
     * The bpr_id is sent both in the path and as a header; both arguments are normally the same
     * value.
     */
    @o_2("v1/velvitro/mScoring/{bpr_id}")
    Object getVelvitroScoring(@i_2("x-component-code") String xOpCode, @s_2("bpr_id") String bprId, @i_2("bpr_id") String bpr_id2, @a_2 JsonObject bodyData, d_2<? super z_2<GetVelviTroResponse>> continuation);

    @o_2("v1/velvitro/getInsuranceList/{bpr_id}")
    Object getInsuranceList(@i_2("x-component-code") String xOpCode, @s_2("bpr_id") String bprId, @i_2("bpr_id") String bpr_id2, @a_2 JsonObject bodyData, d_2<? super z_2<InsuranceListDataModel>> continuation);

    /**
     * Returns the same model as chargeMoneyToCard.
     */
    @o_2("v1/velvitro/closeVelvitro/{bpr_id}")
    Object closeVelvitro(@i_2("x-component-code") String xOpCode, @s_2("bpr_id") String bprId, @i_2("bpr_id") String bpr_id2, @a_2 JsonObject bodyData, d_2<? super z_2<CharchingMoneyToCard>> continuation);

    @o_2("v1/microloan/resendSms")
    Object resendSms(@i_2("x-component-code") String xOpCode, @a_2 JsonObject bodyData, d_2<? super z_2<JsonObject>> continuation);

    @o_2("v1/credit/getusercredits")
    Object getUserCredits(@i_2("x-component-code") String xOpCode, @a_2 JsonObject body, d_2<? super z_2<UserCreditsModel>> continuation);

    @o_2("v1/velvitro/setGuarantor/{bpr_id}")
    Object setGuarantor(@i_2("x-component-code") String xComponentCode, @s_2("bpr_id") String bprId, @i_2("bpr_id") String bpr_id2, @a_2 JsonObject body, d_2<? super z_2<GuarantorResponse>> continuation);

    @o_2("v1/credit/get-info")
    Object getCreditRedemptionInfo(@i_2("x-component-code") String compCode, @a_2 JsonObject bodyData, d_2<? super z_2<InfoRedemptionModel>> continuation);

    @o_2("v1/velvitro/chargingMoneyToCard/{bpr_id}")
    Object chargeMoneyToCard(@i_2("x-component-code") String xOpCode, @s_2("bpr_id") String bprId, @i_2("bpr_id") String bpr_id2, @a_2 JsonObject bodyData, d_2<? super z_2<CharchingMoneyToCard>> continuation);

    @o_2("v1/microloan/microloanListVitrina")
    Object getVelvitroListValvoro(@i_2("x-component-code") String xOpCode, @a_2 JsonObject body, d_2<? super z_2<NewVelvitroDataModel>> continuation);

    @o_2("v1/velvitro/getVelvitro/{bpr_id}")
    Object getVelvitro(@i_2("x-component-code") String xOpCode, @s_2("bpr_id") String bprId, @i_2("bpr_id") String bpr_id2, @a_2 JsonObject body, d_2<? super z_2<GetVelviTroResponse>> continuation);

    @o_2("v1/credit/acceptpayment")
    Object acceptPayment(@i_2("x-component-code") String xOpCode, @a_2 JsonObject bodyData, d_2<? super z_2<JsonObject>> continuation);

    /**
     * Unlike the other bpr_id calls, the first argument here fills the header and the second the
     * path.
     */
    @o_2("v1/velvitro/getScoring/{bpr_id}")
    Object getScoring(@i_2("x-component-code") String xOpCode, @i_2("bpr_id") String bprId, @s_2("bpr_id") String bpr_id2, @a_2 JsonObject bodyData, d_2<? super z_2<CreditGetScoring>> continuation);

    @o_2("v1/microloan/getMicroloanById")
    Object getVelvitroById(@i_2("x-component-code") String xComponentCode, @a_2 JsonObject body, d_2<? super z_2<VelvitroByIdDataModel>> continuation);

    @o_2("v1/microloan/getMicroloanGrafik")
    Object getVelvitroGraph(@i_2("x-component-code") String xOpCode, @a_2 JsonObject body, d_2<? super z_2<VelvitroGraphModelData>> continuation);

    /**
     * Only the path carries bpr_id here; the response is wrapped in BaseResponse.
     */
    @o_2("v1/velvitro/insuranceInfo/{bpr_id}")
    Object getInsuranceInfo(@i_2("x-component-code") String xComponentCode, @s_2("bpr_id") String bprId, @a_2 JsonObject body, d_2<? super z_2<BaseResponse<InsuranceVelvitroInfoResponse>>> continuation);

    @o_2("v1/credit/creditPayments")
    Object getCreditPayments(@i_2("x-component-code") String compCode, @a_2 JsonObject bodyData, d_2<? super z_2<VelvitroPayment>> continuation);

    /**
     * Marked with a distinct annotation, unlike every other call in this interface.
     */
    @w_2
    @o_2("v1/microloan/getAgroCardList")
    Object getAgroCardList(@i_2("x-component-code") String xOpCode, @a_2 JsonObject bodyData, d_2<? super z_2<CreditCardModel>> continuation);

    @o_2("v1/velvitro/check")
    Object checkVelvitro(@i_2("x-component-code") String xOpCode, @a_2 JsonObject bodyData, d_2<? super z_2<CheckVelvitroResponse>> continuation);

    /**
     * Result comes wrapped in BaseResponse, like getInsuranceInfo.
     */
    @o_2("v1/microloan/checkGuarantSmsCode")
    Object checkGuarantorSmsCode(@i_2("x-component-code") String xComponentCode, @a_2 JsonObject body, d_2<? super z_2<BaseResponse<VelviTroGuarantorSmsCodeResponse>>> continuation);
}
