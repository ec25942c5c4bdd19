/*
 * Result values handed to CallbackInterface.CallBack, each made of a code, a text and an operation
 * type. The constructor is protected, so code outside this package and its subclasses can only use
 * the shared static instances. Codes fall into groups: 1xxxxxx covers the tag type and read or
 * write permission, 2xxxxxx covers null or bad input and tag state, and 3xxxxxx covers exchange
 * problems.
 */
package com.belbefen.nfcsdktool.entity;

public class CallbackResult {

	/**
	 * resultCode alone does not identify a result. CR_TAG_INVALID and CR_DATA_NULL both use
	 * 2000003, CR_TAG_DISCONNECTED and CR_CALLBACKINTERFACE_NULL both use 2000004, and
	 * CR_NFC_EXCHANGE_FAIL and CR_USER_MOVE_TAG both use 3000001, so compare the instances
	 * instead.
	 */
	public static CallbackResult CR_TAG_INVALID = new CallbackResult(2000003,"find a invalid tag!",0);
	public static CallbackResult CR_TAG_DISCONNECTED = new CallbackResult(2000004,"tag has been disconnected!",0);
	public static CallbackResult CR_TAG_CONNECTED_FAIL = new CallbackResult(2000005,"tag connected fail!",0);
	public static CallbackResult CR_NFC_EXCHANGE_FAIL = new CallbackResult(3000001, "IOException:transceive fail!",0);
	public static CallbackResult CR_DATA_INVALID = new CallbackResult(3000002, "data invalid",0);

	/**
	 * Success results use short codes and carry the operation type: 1 for read and 2 for write.
	 */
	public static CallbackResult CR_READ_OK = new CallbackResult(10000,"read OK!",1);
	public static CallbackResult CR_WRITE_OK = new CallbackResult(20000,"write OK!",2);

    public static CallbackResult CR_NON_M1_TAG = new CallbackResult(1000001,"find a non-M1 tag!",0);
    public static CallbackResult CR_IS_M1_TAG = new CallbackResult(1000002,"find is M1 tag!",0);

	public static CallbackResult CR_READ_NON_READABLE_TAG = new CallbackResult(1010001,"try to read an unReadable M1 tag!",1);
	public static CallbackResult CR_WRITE_NON_WRITEABLE_TAG = new CallbackResult(1020002,"try to write a unWriteable M1 tag!",2);

	public static CallbackResult CR_INTENT_NULL = new CallbackResult(2000001,"find a NULL intent!",0);
	public static CallbackResult CR_KEY_NULL = new CallbackResult(2000002,"find a NULL key!",0);
	public static CallbackResult CR_DATA_NULL = new CallbackResult(2000003,"find a NULL data!",0);
	public static CallbackResult CR_CALLBACKINTERFACE_NULL = new CallbackResult(2000004,"find a NULL callbackInterface!",0);
	public static CallbackResult CR_KEY_FORMAT_ERROR = new CallbackResult(2000101,"find a ERROR FORMAT key!",0);
	public static CallbackResult CR_DATA_TOO_LONG_ERROR = new CallbackResult(2000102,"the data to write is TOO LONG!",0);
	public static CallbackResult CR_KEY_ERROR = new CallbackResult(2000201,"key ERROR!",0);

	public static CallbackResult CR_USER_MOVE_TAG = new CallbackResult(3000001,"you moved the tag away while reading or write!",0);


	public int getResultCode() {
		return resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	private int resultCode;
	private String resultDesc;
	/**
	 * 1 on read results, 2 on write results, 0 otherwise.
	 */
	private int operType;

	public int getOperType() {
		return operType;
	}

	protected CallbackResult(int resultCode, String resultDesc,int operType) {
		this.resultCode = resultCode;
		this.resultDesc = resultDesc;
		this.operType = operType;
	}

}
