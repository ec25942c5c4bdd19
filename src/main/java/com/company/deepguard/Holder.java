/*
 * Generic out-parameter holder that inherits its value storage from Ice.Holder.
 */
package com.company.deepguard;

/**
 * 输出参数容器: value 由被调用方填写
 */
public class Holder<T> extends Ice.Holder<T> {
	public Holder() {
	}

	public Holder(T value) {
		super(value);
	}
}
