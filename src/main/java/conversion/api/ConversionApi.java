package conversion.api;

import com.google.gson.JsonObject;

import h8.d_2;

import qc.z_2;

import sc.a_2;
import sc.i_2;
import sc.o_2;

import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.UzsAndUsdConversionModel;
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.VisaAccountListModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel;

/**
 * Retrofit-style endpoints written as suspend functions: each takes a trailing continuation and
 * returns Object, so callers must go through the coroutine machinery rather than call these
 * directly.
 */
public interface ConversionApi {
    /**
     * Every call sends the x-component-code header and posts its model as a raw JsonObject body,
     * so field names are not checked here.
     */
    @o_2("v2/conversion/create")
    Object createConversion(@i_2("x-component-code") String xComponentCode, @a_2 JsonObject conversionCreateModel, d_2<? super z_2<ResponseInfoP2pModel>> continuation);

    @o_2("v1/conversion/getVisaCardsNew")
    Object getTorraFen(@i_2("x-component-code") String xComponentCode, @a_2 JsonObject getCardsFilterModel, d_2<? super z_2<VisaAccountListModel>> continuation);

    @o_2("v1/conversion/getCardListNew")
    Object getCardList(@i_2("x-component-code") String xComponentCode, @a_2 JsonObject jsonObject, d_2<? super z_2<UzsAndUsdConversionModel>> continuation);

    /**
     * The accept response is left as an untyped JsonObject, unlike the other endpoints.
     */
    @o_2("v1/conversion/accept")
    Object acceptConversion(@i_2("x-component-code") String xComponentCode, @a_2 JsonObject conversionAcceptModel, d_2<? super z_2<JsonObject>> continuation);
}
