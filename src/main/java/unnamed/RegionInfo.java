/*
 * Holds one region's id, its parent region's id and its name, all set once by the public
 * constructor. Only regionId is public; the other fields and every accessor are private. Outside
 * code can therefore read just regionId, while toString prints all three values.
 */
package unnamed;

/**
 * 地区信息
 */
public final class RegionInfo {
    private String parentId;
    public String regionId;
    private String regionName;
    
    public RegionInfo(String parentId,String regionId, String regionName) {
    	this.parentId = parentId;
    	this.regionId = regionId;
    	this.regionName = regionName;
	}    
    
	private String getParentId() {
		return parentId;
	}

	private void setParentId(String parentId) {
		this.parentId = parentId;
	}

	private String getRegionId() {
		return regionId;
	}

	private void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	private String getRegionName() {
		return regionName;
	}

	private void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	@Override
	public final String toString() {
		return "RegionInfo [parentId=" + parentId + ", regionId=" + regionId + ", regionName=" + regionName + "]";
	}  
	
}
