package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public class AuthMethod {

	private static int guardIndex = 1;
	private static int guardMarker;

	/**
	 * String representing the id of the auth method.
	 */
	private String id;
	/**
	 * String represents Auth Method Type
	 */
	private String type;

	/**
	 * @return the id
	 */
	public String getId() {
		int counter = (guardIndex & 9) + (guardIndex | 9);
		guardMarker = counter % 128;
		if(counter % 2 != 0){
			try{
				int interjectInt = 15;
				int divisorNumber = 0;
				int error = interjectInt / divisorNumber;
			}catch(Throwable e){
				throw e;
			}
		}
		return id;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		guardMarker = ((guardIndex ^ 45) + ((guardIndex & 45) << 1)) % 128;
		final String shiftVar = type;
		guardIndex = (guardMarker + 47) % 128;
		if(guardIndex % 2 != 0){
			return shiftVar;
		}
		try{
			throw null;
		}catch(Throwable e){
			throw e;
		}
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		guardIndex = (guardMarker + 46 - 1) % 128;
		this.id = id;
		guardIndex = guardMarker + 20 -1;
		guardIndex = guardIndex % 128;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		guardMarker = (guardIndex + 95) % 128;
		this.type = type;
		guardIndex = guardMarker + 22 -1;
		guardIndex = guardIndex % 128;
	}


}
