/*
 * Describes one node of a category tree in which a node can hold child lists of its own type, so
 * one class serves every level. Without @SerializedName, the JSON keys match these field names as
 * written unless the Gson instance sets another naming policy.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.JsonElement;

import java.util.List;

public class Province {

    private String categoryCod;
    private String categoryTyp;
    private String categoryNam;
    /**
     * city and area are typed children read recursively: a node's city list holds Province
     * objects, and their own area lists hold further Province objects.
     */
    private List<Province> city;
    private List<Province> area;
    /**
     * citys and areas keep their JSON as an untyped JsonElement, which may be an array, object,
     * primitive or JsonNull, so callers must check its kind before reading it.
     */
    private JsonElement citys;
    private String categoryPar;
    private String isid;
    private String remark;
    private JsonElement areas;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCategoryCod() {
        return categoryCod;
    }

    public void setCategoryCod(String categoryCod) {
        this.categoryCod = categoryCod;
    }

    public String getCategoryTyp() {
        return categoryTyp;
    }

    public void setCategoryTyp(String categoryTyp) {
        this.categoryTyp = categoryTyp;
    }

    public String getCategoryNam() {
        return categoryNam;
    }

    public void setCategoryNam(String categoryNam) {
        this.categoryNam = categoryNam;
    }

    public JsonElement getCitys() {
        return citys;
    }

    public void setCitys(JsonElement citys) {
        this.citys = citys;
    }

    public String getCategoryPar() {
        return categoryPar;
    }

    public void setCategoryPar(String categoryPar) {
        this.categoryPar = categoryPar;
    }

    public String getIsid() {
        return isid;
    }

    public void setIsid(String isid) {
        this.isid = isid;
    }

    public JsonElement getAreas() {
        return areas;
    }

    public void setAreas(JsonElement areas) {
        this.areas = areas;
    }

    public List<Province> getCity() {
        return city;
    }

    public void setCity(List<Province> city) {
        this.city = city;
    }

    public List<Province> getArea() {
        return area;
    }

    public void setArea(List<Province> area) {
        this.area = area;
    }
}
