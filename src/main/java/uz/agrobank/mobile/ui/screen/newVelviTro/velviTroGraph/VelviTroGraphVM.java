/*
 * Keeps the DepositDependencies it is given and one LiveData of Result2<VelvitroGraphModelData>
 * that starts with no value, for other code to fill with graph data and screens to observe.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.deposit.DepositDependencies;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.credit.velvitroGraph.VelvitroGraphModelData;

public final class VelviTroGraphVM extends ViewModel {
    public final DepositDependencies repository;
    public final MutableLiveData<Result2<VelvitroGraphModelData>> graphData;

    public VelviTroGraphVM(DepositDependencies repository) {
        super();
        this.repository = repository;
        this.graphData = new MutableLiveData<>();
    }
}
