/*
 * RecyclerView holder for a history calendar item; it keeps the item binding, its
 * MonitoringTypeEnum and an AppPreferences reference named listener.
 */
package history;

import androidx.recyclerview.widget.RecyclerView;

import uz.agrobank.mobile.databinding.ItemHistoryScreenCalendarBinding;
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum;

import app.prefs2.AppPreferences;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {

    public final ItemHistoryScreenCalendarBinding binding;
    public final MonitoringTypeEnum monitoringType;
    public final AppPreferences listener;
    public static final int viewType = 0;

    public CalendarViewHolder(ItemHistoryScreenCalendarBinding binding, MonitoringTypeEnum monitoringType, AppPreferences listener) {
        // The binding's rootView becomes this holder's itemView, and RecyclerView rejects a null
        // view.
        super(binding.rootView);
        this.binding = binding;
        this.monitoringType = monitoringType;
        this.listener = listener;
    }

}
