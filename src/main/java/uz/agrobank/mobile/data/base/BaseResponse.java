/*
 * Gson envelope pairing a generic data payload with an Action, read from the "data" and "action"
 * keys.
 */
package uz.agrobank.mobile.data.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BaseResponse<T> {

	@Expose
	@SerializedName("data")
	private T data;

	@Expose
	@SerializedName("action")
	private Action action;

	/**
	 * Gson calls this constructor, so an omitted action keeps this fresh instance.
	 */
	public BaseResponse() {
		super();
		Action action = new Action();
		this.data = null;
		this.action = action;
	}

	public final Action getAction() {
		return this.action;
	}

	public final T getData() {
		return this.data;
	}

}
