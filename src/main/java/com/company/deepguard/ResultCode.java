/*
 * Collects the integer result codes reported by the network, device, app, user and control layers,
 * and formats any code as hex text for logs. The layer codes run from 0x1 to 0x1D and fit in the
 * low 16 bits. The control constants split a packed int so that the low 16 bits hold the code and
 * bits 16 to 19 hold a result type, which is how WorkItem decodes each business result.
 */
package com.company.deepguard;

/**
 * 
 *         错误码对象，包含
 *         <ul>
 *         <li>网络层ResultCode</li>
 *         <li>设备层ResultCode</li>
 *         <li>TSM-APP层ResultCode</li>
 *         <li>TSM-USER层ResultCode</li>
 *         <li>控制类 层ResultCode</li>
 *         </ul>
 *         ;
 * 
 */
public final class ResultCode {

	// 成功返回码
	public static final int RC_SUCCESS = 0x0;

	// /////////////////////////////////////////网络层ResultCode开始/////////////////////////////////////////
	// 网络本身不可达
	public static final int RC_NETWORK_UNACCESS = 0x0001;
	// 网络通信超时,已经无法控制
	public static final int RC_NETWORK_TIMEOUT = 0x0002;
	// /////////////////////////////////////////网络层ResultCode结束/////////////////////////////////////////

	// /////////////////////////////////////////设备层ResultCode开始/////////////////////////////////////////
	// 设备不可信
	public static final int RC_DEVICE_UNTRUST = 0x0003;
	// 设备在黑名单中,不允许操作
	public static final int RC_DEVICE_INBACKLIST = 0x0004;
	// /////////////////////////////////////////设备层ResultCode结束/////////////////////////////////////////

	// /////////////////////////////////////////TSM-LIB层ResultCode开始/////////////////////////////////////////
	// TSM-AGENT不存在
	public static final int RC_APP_AGENTUNEXSIST = 0x0005;
	// TSM-AGENT服务未访问到，请考虑重新启动TSM-AGENT服务
	public static final int RC_APP_AGENTUNACCESS = 0x0006;
	// TSM-AGENT不可信
	public static final int RC_APP_AGENTUNTRUST = 0x0007;
	// TSM_AGENT已过有效期
	public static final int RC_APP_AGENTEXPIRED = 0x0008;
	// TSM-AGENT需要升级
	public static final int RC_APP_AGENTUPGRADE = 0x0009;
	// TSM-LIB不可信
	public static final int RC_APP_UNTRUST = 0x000A;
	// TSM-LIB在黑名单中
	public static final int RC_APP_BLACKLIST = 0x000B;
	// TSM-LIB已过有效期
	public static final int RC_APP_EXPIRED = 0x000C;
	// TSM-LIB被强制下线
	public static final int RC_APP_FORCEDOWNLINE = 0x000D;
	// /////////////////////////////////////////TSM-LIB层ResultCode结束/////////////////////////////////////////

	// /////////////////////////////////////////TSM-USER层ResultCode开始/////////////////////////////////////////
	// 用户在帐号黑名单中,不允许操作
	public static final int RC_USER_INBAKLIST = 0x000E;
	// 用户不存在,请注册
	public static final int RC_USER_UNREGISTER = 0x0011;
	// 用户已存在,可直接登录
	public static final int RC_USER_EXSIST = 0x0012;
	// 用户绑定校验码错误
	public static final int RC_USER_VERIFYERROR = 0x0013;
	// 用户其他手机登录，需在安全管理中心解除绑定
	public static final int RC_USER_OHTERLOGIN = 0x0014;
	// 用户密码错误
	public static final int RC_USER_PWDERROR = 0x0015;
	// 用户未登录
	public static final int RC_USER_UNLOGON = 0x0016;	
	// 用户未绑定
	public static final int RC_USER_UNBIND = 0x0017;
	// 用户pin码错误
	public static final int RC_USER_PINERROR = 0x0018;
	// 用户数据加密错误
	public static final int RC_USER_ENCRYPTERROR = 0x0019;
	// 用户数据解密错误
	public static final int RC_USER_DECRYPTERROR = 0x001A;
	// 用户无密钥
	public static final int RC_USER_NOKEY = 0x001B;
	// 用户PIN锁定
	public static final int RC_PWD_INVALID = 0x001D;
	// 用户无效
	public static final int RC_USER_INVALID = 0x001C;
	// 未找到绑定用户手机号码
	public static final int RC_USER_NOSIM = 0x0010;
	// /////////////////////////////////////////TSM-USER层ResultCode结束/////////////////////////////////////////

	// /////////////////////////////////////////控制类ResultCode开始/////////////////////////////////////////
	// 控制类ResultCode分类
	public static final int RC_CTL_CODE = 0xFFFF;
	/**
	 * Has the same value 0xFFFF as RC_CTL_CODE, so once a code is extracted the two cannot be told
	 * apart; none of the layer codes above uses this value.
	 */
	public static final int RC_SYS_CALLINVALID = 0xFFFF;
	/**
	 * Equals 0xF0000, a mask over bits 16 to 19: for res 0x40015, (res & RC_CTL_TYPE) >> 16 gives
	 * 4 and res & RC_CTL_CODE gives 0x15, so a type above 0xF or any bit above 19 is dropped.
	 */
	public static final int RC_CTL_TYPE = 0xF << 16;
	/**
	 * One step of the type field, 1 << 16: a type t and code c packed as t * 0x10000 + c decode
	 * back to t and c through the two masks, as long as t is at most 0xF and c at most 0xFFFF.
	 */
	public static final int RC_CTL_TYPEBASE = 0x10000;

	// /////////////////////////////////////////控制类ResultCode结束/////////////////////////////////////////

	/**
	 * 将ResultCode转换为字符串
	 * 
	 * @param rc
	 *            返回码
	 * @return 将“错误码”转化为字符串，推荐使用
	 */
	public static String resultCodeToString(int rc) {
		// The # flag with upper-case X gives a 0X prefix and upper-case digits, so 0x1A becomes
		// "0X1A" and 0 becomes "0X0"; a negative int prints as its 32-bit two's complement, so -1
		// becomes "0XFFFFFFFF".
		return String.format("%#X", rc);
	}

}
