package com.nd.romssdk.services.classlink;

public class NdBeaconType {

	/**
	 * After POWER_ERROR, the levels ascend, so ordinal order follows power.
	 */
	public enum POWER_RANGE{
		POWER_ERROR, 		/**<Inner error */
		POWER_LEV_LOWEST,	/**<Lowest power */
		POWER_LEV_LOW,      /**<Low power */
		POWER_LEV_HIGHT,    /**<High power  */
		POWER_LEV_HIGHTEST, /**<Highest power  */
	};

	public enum WIFIRESERVEINDEX
	{
		WIFI_MAIN,
		WIFI_SECOND,
		WIFI_THIRD,
	};
}
