package app.p2p.api;

import com.google.gson.JsonObject;

import h8.d_2;

import qc.z_2;

import sc.a_2;
import sc.f_2;
import sc.i_2;
import sc.o_2;
import sc.s_2;

import uz.agrobank.mobile.newDataModel.card.pageCardType.PageCardTypeListModel;
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel.InternationalTransferListModel;
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.AbroadUptModelData;
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel;
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second.UptSecondScreenModel;
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.LastP2pModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo.P2PCardOwnerInfoModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber.P2PPhoneNumberInfoModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pList.P2pAllListDataModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel;
import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact.UserContactListDataModel;
import uz.agrobank.mobile.newDataModel.p2p.visa.visaP2p.VisaP2pModel;

/**
 * Each call takes a continuation as its last parameter and returns Object, so results are
 * delivered through that continuation rather than the return value.
 */
public interface P2pApi {

    /**
     * The same path serves both card-owner and phone-number lookups. The request body decides
     * which kind of answer comes back, so the caller must pick the method whose model matches the
     * body it sends.
     */
    @o_2("v1/p2p/getinfo")
    Object getP2pCardOwnerInfo(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<P2PCardOwnerInfoModel>> continuation);

    @o_2("v1/p2p/getinfo")
    Object getP2pPhoneNumberInfo(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<P2PPhoneNumberInfoModel>> continuation);

    /**
     * Creation goes through v2 endpoints, while the matching accept call stays on v1.
     */
    @o_2("v2/p2p/create-new")
    Object createP2p(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<ResponseInfoP2pModel>> continuation);

    /**
     * Accept responses are read as a raw JsonObject, so callers extract fields themselves.
     */
    @o_2("v1/p2p/accept")
    Object acceptP2p(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<JsonObject>> continuation);

    @o_2("v1/international-transfers/upt/create")
    Object createUpt(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<UptCreateDataModel>> continuation);

    @o_2("v1/international-transfers/upt/accept")
    Object acceptUpt(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<JsonObject>> continuation);

    /**
     * Visa creation returns the same model as createP2p, so both can be handled by one result
     * path.
     */
    @o_2("v2/p2p/visaCreate")
    Object createVisaP2p(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<ResponseInfoP2pModel>> continuation);

    /**
     * This is the only call that sends no component-code header and no body.
     */
    @f_2("v1/p2p/list")
    Object getP2pList(d_2<? super z_2<P2pAllListDataModel>> continuation);

    @o_2("v1/p2p/transactionslist")
    Object getP2pTransactions(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<LastP2pModel>> continuation);

    /**
     * The path has a {uuid} placeholder matched by name to the uuid argument.
     */
    @f_2("v1/international-transfers/upt/{uuid}")
    Object getAbroadUpt(@i_2("x-component-code") String componentCode, @s_2("uuid") String uuid, d_2<? super z_2<AbroadUptModelData>> continuation);

    @o_2("v1/international-transfers/upt/getInfo")
    Object getUptSecondScreen(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<UptSecondScreenModel>> continuation);

    /**
     * Only this call sends the extra sms token header alongside the component code. The check step
     * sends just the component code, so any token it needs must travel in the body.
     */
    @o_2("v1/sms/send")
    Object sendSmsCode(@i_2("x-component-code") String componentCode, @i_2("x-sms-token") String smsToken, @a_2 JsonObject body, d_2<? super z_2<JsonObject>> continuation);

    @o_2("v1/sms/check")
    Object checkSmsCode(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<JsonObject>> continuation);

    @o_2("v1/p2p/p2pVisaPage")
    Object getP2pVisaPage(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<VisaP2pModel>> continuation);

    @o_2("v1/p2p/page")
    Object getP2pCardTypePage(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<PageCardTypeListModel>> continuation);

    @o_2("v1/p2p/visaAliasPage")
    Object getVisaAliasContactPage(@i_2("x-component-code") String componentCode, @a_2 JsonObject body, d_2<? super z_2<UserContactListDataModel>> continuation);

    /**
     * Like getAbroadUpt, this uses a {uuid} path segment instead of a JSON body.
     */
    @f_2("v1/international-transfers/page/{uuid}")
    Object getInternationalTransferPage(@i_2("x-component-code") String componentCode, @s_2("uuid") String uuid, d_2<? super z_2<InternationalTransferListModel>> continuation);

}
