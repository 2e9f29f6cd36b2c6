/*
 * A count plus a list of WritingMaterialResponse.WritingMaterials entries.
 */
package com.netease.kol.vo;

import java.util.List;

public class CollectMaterialListBean {
   public Integer count;
   public List<WritingMaterialResponse.WritingMaterials> materialList;
}
