/*
 * Orders entities by ascending priority, so smaller numbers are delivered first.
 */
package com.belbefen.nm.util;

import com.belbefen.nm.domain.NotifyEntity;

import java.util.Comparator;

public class NotifySort implements Comparator<NotifyEntity> {

	@Override
	public int compare(NotifyEntity ne1, NotifyEntity ne2) {
		
		return ne1.getPriority() - ne2.getPriority();
	}
	
}
