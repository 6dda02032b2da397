/*
 * Keeps a single, lazily created set of biodata fields for the whole process, every one a plain
 * string that starts as null. Callers take the object from getInstance and then read or overwrite
 * fields through paired getters and setters. Nothing here validates, formats or clears a value, so
 * a field keeps what was last set until a caller sets it again, and a new biodata that skips a
 * setter still carries the previous biodata's value. The preview screen reads several of these
 * fields and decodes image as Base64 photo bytes.
 */
package com.selnemex.muslimmarriagebiodata.Runner;

/**
 * Holds the biodata currently being created, edited or turned into a template. One shared
 * instance, filled by the home list and the form, read by the templates and the PDF.
 */
public class CreateBioDataHelper {
    /**
     * Static, so one set of values outlives each activity and lasts as long as the process; it
     * stays null until the first getInstance call creates it.
     */
    private static CreateBioDataHelper instance;

    private String name;
    private String caste;
    private String subCaste;
    private String dob;
    private String birthTime;
    private String birthPlace;
    private String height;
    private String weight;
    /**
     * The underscore carries into the accessor names, getBlood_group and setBlood_group, which
     * callers use as written.
     */
    private String blood_group;
    private String complexion;
    private String education;
    /**
     * Base64 text of the photo: the preview decodes it with Base64.DEFAULT and shows a placeholder
     * drawable when this is null or the bytes do not decode to a bitmap.
     */
    private String image;
    /**
     * Kept apart from image; setting one leaves the other unchanged.
     */
    private String local_image;
    private String createdDate;
    private String gender;
    private String language;
    /**
     * Five section strings, each held whole; the preview draws its section rows from the lists in
     * Common rather than from these fields.
     */
    private String personalDetails;
    private String horoscopeDetails;
    private String educationDetails;
    private String familyDetails;
    private String othersDetails;
    /**
     * Stored as given; nothing here derives it from dob or keeps the two in step.
     */
    private String age;
    private String contact;
    private String email;
    private String hobbies;
    private String title;
    /**
     * A separate field from educationDetails despite the near name; each has its own accessors,
     * and setting one does not touch the other.
     */
    private String educationDetail;
    private String occupation;
    private String income;
    /**
     * The accessors keep a lowercase g after get and set, as in getgFatherName and setgMotherName.
     */
    private String gFatherName;
    private String gMotherName;
    private String fatherName;
    /**
     * Accessor names follow this spelling, getFahterOcc here and getMoherOcc for moherOcc, so
     * callers must match it.
     */
    private String fahterOcc;
    private String motherName;
    private String moherOcc;
    /**
     * siblings, brothers and sisters are three independent strings; no count or total is computed
     * from the others.
     */
    private String siblings;
    private String brothers;
    private String sisters;
    private String paternal;
    private String maternal;
    private String parentsContact;
    private String expectation;
    private String address;

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private CreateBioDataHelper() {
    }

    /**
     * synchronized makes the null check and the creation one step, so two threads calling it first
     * at the same moment still share one object; after that each call returns the same instance.
     * The setters are not synchronized.
     */
    public static synchronized CreateBioDataHelper getInstance() {
        if (instance == null) {
            instance = new CreateBioDataHelper();
        }
        return instance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The preview prints this value under the label Religion.
     */
    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    /**
     * The preview prints this value under the label Caste.
     */
    public String getSubCaste() {
        return subCaste;
    }

    public void setSubCaste(String subCaste) {
        this.subCaste = subCaste;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBlood_group() {
        return blood_group;
    }

    public void setBlood_group(String blood_group) {
        this.blood_group = blood_group;
    }

    public String getComplexion() {
        return complexion;
    }

    public void setComplexion(String complexion) {
        this.complexion = complexion;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocal_image(String local_image) {
        this.local_image = local_image;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Any string is accepted; no date format is imposed or checked here.
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPersonalDetails() {
        return personalDetails;
    }

    public void setPersonalDetails(String personalDetails) {
        this.personalDetails = personalDetails;
    }

    public String getHoroscopeDetails() {
        return horoscopeDetails;
    }

    public void setHoroscopeDetails(String horoscopeDetails) {
        this.horoscopeDetails = horoscopeDetails;
    }

    public String getEducationDetails() {
        return educationDetails;
    }

    public void setEducationDetails(String educationDetails) {
        this.educationDetails = educationDetails;
    }

    public String getFamilyDetails() {
        return familyDetails;
    }

    public void setFamilyDetails(String familyDetails) {
        this.familyDetails = familyDetails;
    }

    public String getOthersDetails() {
        return othersDetails;
    }

    public void setOthersDetails(String othersDetails) {
        this.othersDetails = othersDetails;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEducationDetail() {
        return educationDetail;
    }

    public void setEducationDetail(String educationDetail) {
        this.educationDetail = educationDetail;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getgFatherName() {
        return gFatherName;
    }

    public void setgFatherName(String gFatherName) {
        this.gFatherName = gFatherName;
    }

    public String getgMotherName() {
        return gMotherName;
    }

    public void setgMotherName(String gMotherName) {
        this.gMotherName = gMotherName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFahterOcc() {
        return fahterOcc;
    }

    public void setFahterOcc(String fahterOcc) {
        this.fahterOcc = fahterOcc;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getMoherOcc() {
        return moherOcc;
    }

    public void setMoherOcc(String moherOcc) {
        this.moherOcc = moherOcc;
    }

    public String getSiblings() {
        return siblings;
    }

    public void setSiblings(String siblings) {
        this.siblings = siblings;
    }

    public String getBrothers() {
        return brothers;
    }

    public void setBrothers(String brothers) {
        this.brothers = brothers;
    }

    public String getSisters() {
        return sisters;
    }

    public void setSisters(String sisters) {
        this.sisters = sisters;
    }

    public String getPaternal() {
        return paternal;
    }

    public void setPaternal(String paternal) {
        this.paternal = paternal;
    }

    public String getMaternal() {
        return maternal;
    }

    public void setMaternal(String maternal) {
        this.maternal = maternal;
    }

    public String getParentsContact() {
        return parentsContact;
    }

    public void setParentsContact(String parentsContact) {
        this.parentsContact = parentsContact;
    }

    public String getExpectation() {
        return expectation;
    }

    public void setExpectation(String expectation) {
        this.expectation = expectation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
