/*
 * Collects output of generated __write methods in an Ice BasicStream.
 */
package com.pelsavia.iceimpl.framework.util;

import Ice.Communicator;
import Ice.Util;

import IceInternal.BasicStream;
import IceInternal.Instance;

public class EncodeStream extends BasicStream {
	static Instance _instance;
	static {
		String[] args = {};
		Communicator ic = Util.initialize(args);
		_instance = IceInternal.Util.getInstance(ic);
	}

	public EncodeStream()
	{
		super(_instance, Ice.Util.currentEncoding());
	}
	
	public byte[] getEncodeData()
	{
		// Rewinds and reads back all written bytes as one array.
		super.pos(0);
		int size = super.size();
		return super.readBlob(size);
	}
}
