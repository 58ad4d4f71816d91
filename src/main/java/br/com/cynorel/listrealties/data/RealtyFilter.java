/*
 * Mutable, serializable bag of listing criteria that callers fill through setters and read back
 * through getters. Each setter stores its argument unchanged, with no validation or normalisation.
 * Boxed fields can stay null to mean the criterion is not set. Serializing an instance also
 * serializes the referenced RealtyType and Entity, and that only succeeds if those are
 * Serializable.
 */
package br.com.cynorel.listrealties.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.realty.Entity;

import java.io.Serializable;

/**
 * Realty Filter for listing
 */
public class RealtyFilter implements Serializable {

    private RealtyType mRealtyType;
    /**
     * Categories can be given two independent ways, as an enum array or as one Integer. Setting
     * one never updates the other, so a reader must check the one the writer used.
     */
    private RealtyCategory[] mRealtyCategory;
    private Integer mRealtyCategories;
    private Entity mRealtyEntity;

    private String mAuthToken;

    /**
     * The range bounds are boxed so that null can mean no bound. Nothing checks that a minimum is
     * not above its maximum, for example priceMin 500 with priceMax 100.
     */
    private Long mPriceMin;
    private Long mPriceMax;

    private Integer mAreaMin;
    private Integer mAreaMax;

    private Integer mBedroomsMin;
    private Integer mBedroomsMax;
    private Integer mCondominium;
    private Integer mVacanciesMin;
    private Integer mVacanciesMax;

    private String mPolygon;
    private String address;
    private String mAddress;

    private String mOrder;
    /**
     * These primitives default to 0 and the ratings to 0.0 when never set, so unlike the boxed
     * fields they cannot signal that no value was given.
     */
    private int mStartItem;
    private int mVisited;

    private double mMinRating;
    private double mMaxRating;
    private Integer mStatus;

    public void setRealtyType(RealtyType type) {
        mRealtyType = type;
    }

    public void setRealtyCategory(RealtyCategory[] categories) {
        mRealtyCategory = categories;
    }

    public void setRealtyCategories(Integer categories) {
        mRealtyCategories = categories;
    }

    public void setAuthToken(String authToken) {
        mAuthToken = authToken;
    }

    public void setPriceMin(Long priceMin) {
        mPriceMin = priceMin;
    }

    public void setPriceMax(Long priceMax) {
        mPriceMax = priceMax;
    }

    public void setAreaMin(Integer areaMin) {
        mAreaMin = areaMin;
    }

    public void setAreaMax(Integer areaMax) {
        mAreaMax = areaMax;
    }

    public void setBedroomsMin(Integer bedroomsMin) {
        mBedroomsMin = bedroomsMin;
    }

    public void setBedroomsMax(Integer bedroomsMax) {
        mBedroomsMax = bedroomsMax;
    }

    public void setVacanciesMin(Integer vacanciesMin) {
        mVacanciesMin = vacanciesMin;
    }

    public void setVacanciesMax(Integer vacanciesMax) {
        mVacanciesMax = vacanciesMax;
    }

    public void setCondominium(Integer condominium) {
        mCondominium = condominium;
    }

    /**
     * Writes mAddress, the field that getAddress returns.
     */
    public void setAddress(String address) {
        mAddress = address;
    }

    public void setOrder(String order) {
        mOrder = order;
    }

    public void setPolygon(String polygon) {
        mPolygon = polygon;
    }

    public void setStartItem(int mStartItem) {
        this.mStartItem = mStartItem;
    }

    public void setStatus(Integer status) {
        mStatus = status;
    }

    public void setRealtyEntity(Entity entity) {
        mRealtyEntity = entity;
    }

    public void setVisited(int mVisited) {
        this.mVisited = mVisited;
    }

    public void setMinRating(double minRating) {
        mMinRating = minRating;
    }

    public void setMaxRating(double maxRating) {
        mMaxRating = maxRating;
    }

    public int getVisited() {
        return mVisited;
    }

    public double getMinRating() {
        return mMinRating;
    }

    public double getMaxRating() {
        return mMaxRating;
    }

    /**
     * The cast truncates toward zero: a minimum of 3.7 gives 3 and -1.5 gives -1. The result is
     * then boxed, so it is never null even when no rating was set, in which case it is 0.
     */
    public Integer getMinIntRating() {
        return (int) mMinRating;
    }

    /**
     * Uses the same truncation as getMinIntRating, so a maximum of 4.9 gives 4.
     */
    public Integer getMaxIntRating() {
        return (int) mMaxRating;
    }

    @NonNull
    public RealtyType getRealtyType() {
        return mRealtyType;
    }

    @Nullable
    public RealtyCategory[] getRealtyCategory() {
        // Returns the stored array itself, so writing into it changes this filter.
        return mRealtyCategory;
    }

    public Integer getRealtyCategories() {
        return mRealtyCategories;
    }

    @Nullable
    public String getAuthToken() {
        return mAuthToken;
    }

    @Nullable
    public Long getPriceMin() {
        return mPriceMin;
    }

    @Nullable
    public Long getPriceMax() {
        return mPriceMax;
    }

    @Nullable
    public Integer getAreaMin() {
        return mAreaMin;
    }

    @Nullable
    public Integer getAreaMax() {
        return mAreaMax;
    }

    @Nullable
    public Integer getBedroomsMin() {
        return mBedroomsMin;
    }

    @Nullable
    public Integer getBedroomsMax() {
        return mBedroomsMax;
    }

    @Nullable
    public Integer getVacanciesMin() {
        return mVacanciesMin;
    }

    @Nullable
    public Integer getVacanciesMax() {
        return mVacanciesMax;
    }

    @Nullable
    public Integer getCondominium() {
        return mCondominium;
    }

    @Nullable
    public String getAddress() {
        return mAddress;
    }

    @Nullable
    public String getOrder() {
        return mOrder;
    }

    @Nullable
    public String getPolygon() {
        return mPolygon;
    }

    @Nullable
    public int getStartItem() {
        return mStartItem;
    }

    public Integer getStatus() {
        return mStatus;
    }

    public Entity getRealtyEntity() {
        return mRealtyEntity;
    }

}
