/*
 * Describes the PERSON table to greenDAO: TABLENAME and the Properties columns give each field's
 * ordinal, Java type, property name and column name. The DAO itself only stores the TableConfig it
 * is built with.
 */
package com.greendao.gen;

import org.greenrobot.greendao.Property;

import app.dao.config.TableConfig;

/**
 * DAO of the user entity kept in the "PERSON" table (the schema app.db.SchemaOpenHelper creates).
 * The session (app.db.DaoSession) builds it from its table config; the columns are greenDAO
 * properties in table order.
 */
public class PersonDao {

    /**
     * Must match the table name MyApplication.initDatabase passes to its TableConfig, or the DAO
     * and its config name different tables.
     */
    public static final String TABLENAME = "PERSON";

    /** The columns of the PERSON table; ordinal is the column index. */
    public static class Properties {
        /**
         * Only _id is flagged as primary key (fourth argument true), and it is a boxed Long, so it
         * can hold null, unlike the primitive columns.
         */
        public static final Property _id = new Property(0, Long.class, "_id", true, "_id");
        public static final Property BirthDay = new Property(1, String.class, "birthDay", false, "BIRTH_DAY");
        /**
         * CODE_ACCOUNT, CODE_TOTAL, LEVEL_INTEGRAL, NEXT_LEVEL_INTEGRAL and TOTAL_ACCOUNT are
         * declared with the primitive double type.
         */
        public static final Property CodeAccount = new Property(2, double.class, "codeAccount", false, "CODE_ACCOUNT");
        public static final Property CodeTotal = new Property(3, double.class, "codeTotal", false, "CODE_TOTAL");
        public static final Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public static final Property HeadImg = new Property(5, String.class, "headImg", false, "HEAD_IMG");
        /**
         * Id (ordinal 6, column ID) is a String and is separate from the _id primary key, so
         * queries must use the one they mean.
         */
        public static final Property Id = new Property(6, String.class, "id", false, "ID");
        public static final Property LevelIntegral = new Property(7, double.class, "levelIntegral", false, "LEVEL_INTEGRAL");
        public static final Property MemberCode = new Property(8, String.class, "memberCode", false, "MEMBER_CODE");
        public static final Property NextLevelIntegral = new Property(9, double.class, "nextLevelIntegral", false, "NEXT_LEVEL_INTEGRAL");
        public static final Property NickName = new Property(10, String.class, "nickName", false, "NICK_NAME");
        public static final Property Phone = new Property(11, String.class, "phone", false, "PHONE");
        public static final Property Qq = new Property(12, String.class, "qq", false, "QQ");
        public static final Property RealName = new Property(13, String.class, "realName", false, "REAL_NAME");
        /**
         * Sex, Vip, GuardType, Officer and IsVip are declared with the primitive int type.
         */
        public static final Property Sex = new Property(14, int.class, "sex", false, "SEX");
        public static final Property TotalAccount = new Property(15, double.class, "totalAccount", false, "TOTAL_ACCOUNT");
        public static final Property UserName = new Property(16, String.class, "userName", false, "USER_NAME");
        public static final Property Vip = new Property(17, int.class, "vip", false, "VIP");
        public static final Property Wechat = new Property(18, String.class, "wechat", false, "WECHAT");
        /**
         * Column names are the property names in upper snake case, e.g. getOnLineGroupId becomes
         * GET_ON_LINE_GROUP_ID; a new column takes the next ordinal, 25 after IsVip.
         */
        public static final Property GetOnLineGroupId = new Property(19, String.class, "getOnLineGroupId", false, "GET_ON_LINE_GROUP_ID");
        public static final Property GuardType = new Property(20, int.class, "guardType", false, "GUARD_TYPE");
        public static final Property Officer = new Property(21, int.class, "officer", false, "OFFICER");
        public static final Property NobleCarUrl = new Property(22, String.class, "nobleCarUrl", false, "NOBLE_CAR_URL");
        public static final Property NobleCarName = new Property(23, String.class, "nobleCarName", false, "NOBLE_CAR_NAME");
        public static final Property IsVip = new Property(24, int.class, "isVip", false, "IS_VIP");
    }

    public final TableConfig config;

    public PersonDao(TableConfig config) {
        this.config = config;
    }
}
