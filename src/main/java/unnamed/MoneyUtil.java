/*
 * Converts money between yuan and cents and formats it, using BigDecimal so conversions carry no
 * floating error. The parse helpers parseCents, parseCentsInt and parseLooseAmount return 0 for
 * empty or unparsable input instead of throwing. The only public method, formatAmount, shares one
 * DecimalFormat with formatAmountDigits and sets it to two minimum fraction digits before each
 * use.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class MoneyUtil {
	public static final String INTEGER_REGEX = "\\-?[0-9]+";
	
	private static final int DECIMAL_PLACES = 2;
	
	/**
	 * At least one integer digit and at most two decimals, rounding half-even by DecimalFormat's
	 * default.
	 */
	private static final NumberFormat MONEY_FORMAT = new DecimalFormat("#0.##");
	
	/**
	 * 把元为单位的金额转化为分为单位的金额，多余的小数直接舍去
	 */
	private static Long parseCents(String amount) {
		if(amount == null || "".equals(amount.trim()))
			return 0L;
		
		// movePointRight(2) turns yuan into cents and longValue drops what is left: "12.345" gives
		// 1234.5, then 1234.
		try {
			//转换为分
			return new BigDecimal(amount).movePointRight(DECIMAL_PLACES).longValue();
		} catch (Exception e) {
			return 0L;
		}
	}
	
	/**
	 * 美化双精度格式
	 */
	public static String formatAmount(double amount) {
		// With two minimum fraction digits, 3.5 prints as 3.50 and 3 as 3.00.
		MONEY_FORMAT.setMinimumFractionDigits(DECIMAL_PLACES);
		return MONEY_FORMAT.format(amount);
	}
	
	/**
	 * 美化整精度格式
	 */
	private static String formatIntAmount(int amount) {
		return formatAmount((double)amount);
	}
	
	private static String formatLongAmount(long amount) {
		return formatAmount((double)amount);
	}
	
	/**
	 * 把表示 分 的数字转化为 元 表示
	 * @param cents 表示 分，可以为负数
	 */
	private static String centsToYuanText(Long cents) {
		if(cents.toString().matches(INTEGER_REGEX) == false)
			throw new RuntimeException("金额格式有误");
		//取现在的cents中的符号
		String amount = cents.toString();
		// The sign is taken off first so the cases below see digits only: -5 becomes "5", then
		// "0.05", then "-0.05".
		char symbol = amount.charAt(0);
		
		int isNega = 0;
		if(symbol =='-') {
			isNega = 1;
			amount = amount.substring(1);
		}
		StringBuffer buffer = new StringBuffer();
		if(amount.length() == 1) {
			buffer.append("0.0").append(amount);
		} else if(amount.length() == 2) {
			buffer.append("0.").append(amount);
		} else {
			//称出个符点左面的数字部分
			String yuan = amount.substring(0, amount.length()-2);
			//把yuan中的每个数字按倒序加到buffer中，再反转回来
			for (int i = 1; i <= yuan.length(); i++) {
				// The integer digits are copied backwards and reversed back, so they come out
				// unchanged: 12345 gives "123", then ".45" is appended.
				buffer.append(yuan.substring(yuan.length()-i, yuan.length()-i +1));
			}
			buffer.reverse().append(".").append(amount.substring(amount.length()-2));
		}
		
		if(isNega == 1)
			return "-"+buffer.toString(); 
		return buffer.toString();
	}
	
	/*
	 * 2个金额相加
	 */
	private static BigDecimal addAmounts(BigDecimal yuan1, BigDecimal yuan2) {
		return yuan1.add(yuan2);
	}
	
	private static Long parseLooseAmount(String amount) {
		try {
			// The value stays in yuan and longValue drops the fraction, so "12.99" gives 12.
			return MONEY_FORMAT.parse(amount).longValue();
		} catch (Exception e) {
			return 0L;
		}
	}
	
	/*
	 * 金额格式化到两位小数（double型）
	 */
	private static String formatAmountDigits(double trueAmount) {
		MONEY_FORMAT.setMinimumFractionDigits(DECIMAL_PLACES);
		return MONEY_FORMAT.format(trueAmount);
	}
	
	private static String centsToPlainString(Long cents) {
		return BigDecimal.valueOf(cents.longValue()).multiply(new BigDecimal(100)).toString();
	}
	
	private static BigDecimal intCentsToYuan(int cents) {
		// Exact division by 100: 1234 gives 12.34 and -5 gives -0.05.
		return BigDecimal.valueOf(cents).movePointLeft(DECIMAL_PLACES);
	}
	
	private static BigDecimal longCentsToYuan(long cents) {
		return BigDecimal.valueOf(cents).movePointLeft(DECIMAL_PLACES);
	}
	
	private static BigDecimal subtractAmounts(BigDecimal yuan1, BigDecimal yuan2) {
		return yuan1.subtract(yuan2);
	}
	
	private static int parseCentsInt(String amount) {
		if(amount == null || "".equals(amount.trim()))
			return 0;
		int cent = 0;
		// intValue keeps only the low 32 bits, so cent counts beyond the int range wrap; any parse
		// error leaves 0.
		try {
			//转换为分
			cent = new BigDecimal(amount).movePointRight(DECIMAL_PLACES).intValue();
		} catch (Exception e) {
		}
		return cent;
	}
	
	private static BigDecimal intToCentsDecimal(int intvalue) {
		return BigDecimal.valueOf(intvalue).movePointLeft(DECIMAL_PLACES);
	}
	
	private static BigDecimal longToCentsDecimal(long longvalue) {
		return BigDecimal.valueOf(longvalue).movePointLeft(DECIMAL_PLACES);
	}
	
	/**
	 * 把字符串表示的金额从分为单位转化成以元为单位
	 */
	private static String centsStringToYuan(String cents) throws Exception {
		if(cents.matches(INTEGER_REGEX) == false)
			throw new Exception("金额格式有误");
		long longCent = Long.valueOf(cents);
		BigDecimal biCent = BigDecimal.valueOf(longCent);
		// The quotient is exact and takes the smallest fitting scale: "1234" gives "12.34", "150"
		// gives "1.5", "100" gives "1".
		return biCent.divide(new BigDecimal(100)).toString();
	}
	
	/**
	 * 清洗，
	 * 1去掉$、￥ 等表明货币的符号
	 * 2去掉  ,  等将数字分隔的符号
	 * 3强行补为2位小数，退一法处理，如果本该是3位那么就砍掉第3位
	 */
	private static String normalizeAmount(String amount) {
		//第1步清洁
		amount = amount.replaceAll("\\$|\\￥|\\,", "");
		// Keeps at most two decimals without rounding, pads to exactly two, then drops the point:
		// "1,234.567" gives 123456, "12.5" gives 1250, and both "12." and "12" give 1200.
		int posi = amount.indexOf(".");
		int len = amount.length();
		Long tempLong = 0L;
		if(posi == -1) {
			//整数，补0
			tempLong = Long.valueOf(amount + "00");
		} else {
			if(len - posi >= 3) {
				//如果至少两位小数，那么只取两位，不四舍五入
				tempLong = Long.valueOf(amount.substring(0, posi + 3).replace(".", ""));
			} else if(len - posi == 2) {
				//正好1位小数，去掉一个点号，然后在后面补个0
				tempLong = Long.valueOf(amount.substring(0, posi + 2).replace(".", "") + "0");
			} else {
				//点号后没有小数，去掉点号，然后在后面补2个0
				tempLong = Long.valueOf(amount.substring(0, posi + 1).replace(".", "") + "00");
			}
		}
		// Any text that is still not an integer makes Long.valueOf throw NumberFormatException.
		return tempLong.toString();
	}

}
