package syvaza;

import com.google.gson.JsonObject;

import d8.n_2;

import h8.d_2;

import qc.z_2;

import sc.a_2;
import sc.f_2;
import sc.i_2;
import sc.o_2;
import sc.s_2;

import uz.agrobank.mobile.data.base.BaseResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaBranchesResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaDatesAndTimesResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaHistory;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaHistoryResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaRegionsResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaReserveResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaServiceResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaSingleResponse;

public interface SyvaZaApi {
    @o_2("v1/online-queue/reschedule")
    Object reschedule(@i_2("x-component-code") String str, @a_2 JsonObject jsonObject, d_2<? super z_2<BaseResponse<SyvaZaHistory>>> continuation);

    @o_2("v1/online-queue/getDates")
    Object getDates(@i_2("x-component-code") String str, @a_2 JsonObject jsonObject, d_2<? super z_2<BaseResponse<SyvaZaDatesAndTimesResponse>>> continuation);

    @f_2("v1/online-queue/regions")
    Object getRegions(@i_2("x-component-code") String str, d_2<? super z_2<BaseResponse<SyvaZaRegionsResponse>>> continuation);

    @o_2("v1/online-queue/getService")
    Object getService(@i_2("x-component-code") String str, @a_2 JsonObject jsonObject, d_2<? super z_2<BaseResponse<SyvaZaServiceResponse>>> continuation);

    @o_2("v1/online-queue/getTimes")
    Object getTimes(@i_2("x-component-code") String str, @a_2 JsonObject jsonObject, d_2<? super z_2<BaseResponse<SyvaZaDatesAndTimesResponse>>> continuation);

    @o_2("v1/online-queue/deleteApp")
    Object deleteApp(@i_2("x-component-code") String str, @a_2 JsonObject jsonObject, d_2<? super z_2<BaseResponse<n_2>>> continuation);

    @f_2("v1/online-queue/branches/{id}")
    Object getBranch(@i_2("x-component-code") String str, @s_2("id") int i, d_2<? super z_2<BaseResponse<SyvaZaBranchesResponse>>> continuation);

    @o_2("v1/online-queue/confirm")
    Object confirm(@i_2("x-component-code") String str, @a_2 JsonObject jsonObject, d_2<? super z_2<BaseResponse<SyvaZaReserveResponse>>> continuation);

    @o_2("v1/online-queue/singleQueue")
    Object getSingleQueue(@i_2("x-component-code") String str, @a_2 JsonObject jsonObject, d_2<? super z_2<BaseResponse<SyvaZaSingleResponse>>> continuation);

    @o_2("v1/online-queue/history")
    Object getHistory(@i_2("x-component-code") String str, @a_2 JsonObject jsonObject, d_2<? super z_2<BaseResponse<SyvaZaHistoryResponse>>> continuation);
}
