/*
 * Carries a user's account record: login state flags, identifiers for organization, role,
 * position, office and companies, the matching display names, contact details, a photo and
 * credential strings. Each field has one getter (an is- method for the booleans) and one setter,
 * and each stores or returns the value unchanged, with no validation or conversion.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

public class UserBean extends ModelBean {
    /**
     * On a fresh instance the boolean flags are false and the int identifiers are 0, so an unset
     * ID, RoleID or OrganizationID reads as 0 rather than as absent.
     */
    private boolean PassLogined;
    private boolean CheckPwd;
    private int ID;
    private String Name;
    /**
     * Kept as the plain string passed to setLoginPwd; nothing in this class hashes or masks it.
     */
    private String LoginPwd;
    private int OrganizationID;
    private String TelePhone;
    private int RoleID;
    private int PositionID;
    private String Address;
    /**
     * LoginCertificate and LoginCertificateMobile are separate strings, and setting one leaves the
     * other untouched.
     */
    private String LoginCertificate;
    private int AffiliatedCompanies;
    /**
     * Stored and returned by reference: setPhoto keeps the caller's array and getPhoto returns
     * that same array, so writing into it changes the bean's photo.
     */
    private byte[] Photo;
    private int Flag;
    private String OrganizationName;
    private String RoleName;
    private String PostName;
    private String OperationCompanyName;
    private int MaintenanceCompanyID;
    private String LoginCertificateMobile;
    private int OfficeID;
    private String OfficeName;
    private String SecretKey;
     /**
      * Held as text; nothing here parses it, so any format check or comparison is up to the
      * caller.
      */
     private String TimeLimit;

    public boolean isPassLogined() {
        return PassLogined;
    }

    public void setPassLogined(boolean passLogined) {
        // The field names start with a capital letter and Java is case-sensitive, so the
        // assignment works without this.
        PassLogined = passLogined;
    }

    public boolean isCheckPwd() {
        return CheckPwd;
    }

    public void setCheckPwd(boolean checkPwd) {
        CheckPwd = checkPwd;
    }

    public int getID() {
        return ID;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required; without it the
     * parameter would be assigned to itself and ID would stay unchanged.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String telePhone) {
        TelePhone = telePhone;
    }

    public int getRoleID() {
        return RoleID;
    }

    public void setRoleID(int roleID) {
        RoleID = roleID;
    }

    public int getPositionID() {
        return PositionID;
    }

    public void setPositionID(int positionID) {
        PositionID = positionID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLoginCertificate() {
        return LoginCertificate;
    }

    public void setLoginCertificate(String loginCertificate) {
        LoginCertificate = loginCertificate;
    }

    public int getAffiliatedCompanies() {
        return AffiliatedCompanies;
    }

    public void setAffiliatedCompanies(int affiliatedCompanies) {
        AffiliatedCompanies = affiliatedCompanies;
    }

    public byte[] getPhoto() {
        return Photo;
    }

    public void setPhoto(byte[] photo) {
        Photo = photo;
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getPostName() {
        return PostName;
    }

    public void setPostName(String postName) {
        PostName = postName;
    }

    public String getOperationCompanyName() {
        return OperationCompanyName;
    }

    public void setOperationCompanyName(String operationCompanyName) {
        OperationCompanyName = operationCompanyName;
    }

    public int getMaintenanceCompanyID() {
        return MaintenanceCompanyID;
    }

    public void setMaintenanceCompanyID(int maintenanceCompanyID) {
        MaintenanceCompanyID = maintenanceCompanyID;
    }

    public String getLoginCertificateMobile() {
        return LoginCertificateMobile;
    }

    public void setLoginCertificateMobile(String loginCertificateMobile) {
        LoginCertificateMobile = loginCertificateMobile;
    }

    public int getOfficeID() {
        return OfficeID;
    }

    public void setOfficeID(int officeID) {
        OfficeID = officeID;
    }

    public String getOfficeName() {
        return OfficeName;
    }

    public void setOfficeName(String officeName) {
        OfficeName = officeName;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        // Stored as given, like the login password; nothing here encrypts or clears it.
        SecretKey = secretKey;
    }

    public String getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        TimeLimit = timeLimit;
    }
}
