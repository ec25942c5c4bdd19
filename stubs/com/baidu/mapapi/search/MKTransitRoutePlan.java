// Stand-in for the Baidu map SDK's MKTransitRoutePlan (a transit plan: start, legs, end).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

/**
 * A transit plan's start, end and legs; each leg's point and title come from its MKStep.
 */
public class MKTransitRoutePlan {
	private final String content;
	private final GeoPoint start;
	private final GeoPoint end;
	private final List<MKStep> lines;

	MKTransitRoutePlan(String content, GeoPoint start, GeoPoint end, List<MKStep> lines) {
		this.content = content;
		this.start = start;
		this.end = end;
		this.lines = lines;
	}

	public String getContent() {
		return content;
	}

	public GeoPoint getStart() {
		return start;
	}

	public GeoPoint getEnd() {
		return end;
	}

	public int getNumLines() {
		return lines.size();
	}

	public GeoPoint getLinePoint(int index) {
		return lines.get(index).getPoint();
	}

	public String getLineTitle(int index) {
		return lines.get(index).getContent();
	}
}
