// Stand-in for the Baidu map SDK's MKWalkingRouteResult (one plan computed by MKSearch).
package com.baidu.mapapi.search;

public class MKWalkingRouteResult {
	private final MKRoutePlan plan;

	MKWalkingRouteResult(MKRoutePlan plan) {
		this.plan = plan;
	}

	public MKRoutePlan getPlan(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("plan " + index);
		}
		return plan;
	}
}
