package unnamed;

/**
 * 地理位置的工具类
 */
public final class GeoUtils {
	/**
	* 地球半径，单位米
	*/
	private static final double EARTH_RADIUS = 6378137.0;
	
	/**
	* 把角度转为弧度
	*/
	private static double toRadians(double degree){
	   return degree * Math.PI / 180.0;
	}
  
	/**
	* 服务器发来的经纬度文字转为数字；为null、"null"或不是数字时返回null，即未设置
	*/
	public static Double parseCoordinate(String value) {
		if (value == null) {
			return null;
		}
		try {
			return Double.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	* 计算两点之间的距离
	* @param longitude1 经度一
	* @param latitude1 纬度一
	* @param longitude2 经度二
	* @param latitude2 纬度二
	* @return 距离，单位米
	*/
	public static double distance(double longitude1, double latitude1, double longitude2, double latitude2) {
	   // Haversine distance on a sphere of EARTH_RADIUS. Longitude comes before latitude in the
	   // parameters.
	   double lat1 = toRadians(latitude1); // 纬度
	   double lat2 = toRadians(latitude2); // 纬度
	   double lng1 = toRadians(longitude1); // 经度
	   double lng2 = toRadians(longitude2); // 经度
	   double a = lat1 - lat2;
	   double b = lng1 - lng2;
	   double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(b / 2), 2)));
	   s = s * EARTH_RADIUS;
	   // Rounds to four decimals of a metre, e.g. 1234.567891 becomes 1234.5679.
	   s = Math.round(s * 10000);
	   s /= 10000;
	   return s;
	}
}
