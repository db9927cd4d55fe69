/*
 * Part of the stand-in for the cab service's dispatch server (see Backend): enrolment with its
 * lists (cities, car manufacturers, models, insurance companies), the driver's documents with
 * their fields and pictures, and the profile's section status computed from what is stored.
 */
package stub;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import stub.Backend.Driver;
import stub.Backend.Json;

public class Profiles {

    /** A car model as the backend lists it: its manufacturer, fuel types and car type. */
    public static class Model {
        public final int id, manufacturerId;
        public final String name, carType;
        public final List<Integer> fuelTypeIds;

        Model(int id, int manufacturerId, String name, String carType, Integer... fuelTypeIds) {
            this.id = id;
            this.manufacturerId = manufacturerId;
            this.name = name;
            this.carType = carType;
            this.fuelTypeIds = List.of(fuelTypeIds);
        }
    }

    public final Map<Integer, String> cities = new TreeMap<>(Map.of(1, "Pune", 2, "Mumbai", 3, "Nashik"));
    public final Map<Integer, String> manufacturers = new TreeMap<>(Map.of(1, "Maruti Suzuki", 2, "Toyota", 3, "Tata"));
    public final List<Model> models = new ArrayList<>(List.of(
            new Model(1, 1, "Dzire", "Sedan", 1, 3), new Model(2, 1, "Ertiga", "SUV", 1, 3),
            new Model(3, 2, "Etios", "Sedan", 1, 2), new Model(4, 2, "Innova", "SUV", 2),
            new Model(5, 3, "Tigor", "Sedan", 1, 3, 4)));
    public final List<String> insuranceCompanies = new ArrayList<>(List.of("New India Assurance", "ICICI Lombard", "Bajaj Allianz"));

    /** Each driver's documents by name ("aadhar", "rcBook", ...), each its fields and picture URLs. */
    public final Map<String, Map<String, Map<String, Object>>> documents = new LinkedHashMap<>();
    /** The sections that each driver has submitted with updatePartnerSectionStatus. */
    public final Map<String, Set<String>> submitted = new LinkedHashMap<>();
    /** The sections that the backend has verified itself (Aadhaar through its OTP). */
    public final Map<String, Set<String>> verified = new LinkedHashMap<>();
    /** Aadhaar verifications that wait for their OTP: client id to driver id and the OTP sent. */
    public final Map<String, String[]> aadharOtps = new LinkedHashMap<>();

    private final Backend backend;
    private final Random random = new Random();

    public Profiles(Backend backend) {
        this.backend = backend;
        backend.route("cityList", p -> cityList());
        backend.route("manufacturerList", p -> manufacturerList());
        backend.route("carModelList", this::carModelList);
        backend.route("insuranceCompanyList", p -> insuranceCompanyList());
        backend.route("newDcoEnrollment", this::enrol);

        backend.route("uploadAadharCard", p -> photo(p, "aadhar"));
        backend.route("uploadDrivingLicenseDetails", p -> photo(p, "drivingLicense"));
        backend.route("uploadRcBookDetails", p -> photo(p, "rcBook"));
        backend.route("uploadRcBookPermit", p -> photo(p, "rcBook"));
        backend.route("uploadFitnessCertificateDetails", p -> photo(p, "fitness"));
        backend.route("uploadTaxiInsuranceDetails", p -> photo(p, "insurance", "insuranceNumber", "insuranceCompany", "insuranceExpiryDate"));
        backend.route("uploadTaxiPhotos", p -> photo(p, "cabPhotos"));
        backend.route("uploadAccountDetails", p -> photo(p, "account", "accountHolderName", "accountNumber", "ifscCode"));
        backend.route("uploadPanCardDetails", p -> photo(p, "pan", "panNumber", "nameAsPerPancard", "fatherName", "dateOfBirth"));
        backend.route("uploadAadharDetails", p -> save(p, "aadhar", "aadharNumber", "aadharNumber"));
        backend.route("saveAadharDetails", p -> {
            Json answer = save(p, "aadhar", "aadharNumber", "aadharNumber", "aadharName", "aadharName",
                    "aadharCardFrontImage", "aadharCardFrontImage", "aadharCardBackImage", "aadharCardBackImage");
            if (answer.get("status").equals(1) && p.getOrDefault("aadharName", "").isEmpty()) {
                String clientId = "aadhaar-" + p.get("driverId") + "-" + aadharOtps.size();
                String otp = String.format("%06d", random.nextInt(1000000));
                aadharOtps.put(clientId, new String[] {p.get("driverId"), otp});
                System.out.println("[backend] Aadhaar OTP for " + p.get("aadharNumber") + ": " + otp);
                answer.with("auto_verify", true).with("client_id", clientId);
            }
            return answer;
        });
        backend.route("submitAadharOtp", p -> {
            String[] pending = aadharOtps.get(p.get("clientId"));
            if (pending == null || !pending[0].equals(p.get("driverId")) || !pending[1].equals(p.get("otp"))) {
                return new Json().with("status", 0).with("message", "Invalid OTP");
            }
            aadharOtps.remove(p.get("clientId"));
            verified.computeIfAbsent(pending[0], k -> new HashSet<>()).add("AadharCard");
            return Backend.ok();
        });
        backend.route("saveDrivingLicenseDetails", p -> save(p, "drivingLicense", "ownerName", "driverName",
                "drivingLicenseNo", "drivingLicenseNumber", "drivingLicenseExpiryDate", "drivingLicenseExpiryDate",
                "taxiBadgeNo", "taxiBadgeNumber", "birthDate", "dob",
                "drivingLicenseFront", "drivingLicenseFront", "drivingLicenseBack", "drivingLicenseBack"));
        backend.route("saveRcBookDetails", p -> save(p, "rcBook", "fuelType", "carFuelTypeName", "fuelTypeId", "carFuelTypeId",
                "carYear", "carPurchaseYear", "ownerName", "carOwnerName", "rcExpiryDate", "rcBookExpiryDate",
                "chassisNo", "chassisNumber", "registrationDate", "rcBookRegistrationDate",
                "rcBookFront", "rcBookFront", "rcBookBack", "rcBookBack"));
        backend.route("uploadFitnessDetails", p -> {
            Json answer = save(p, "fitness", "fitnessExpiryDate", "expiryDate", p.get("imageName"), p.get("imageName"));
            return answer.with("imageUrl", p.get(p.get("imageName")));
        });
        backend.route("uploadDriverProfilePhoto", p -> save(p, "profilePhoto", "image", "driverProfileImage")
                .with("imageUrl", p.get("image")));
        backend.route("updatePartnerSectionStatus", p -> {
            if (backend.driver(p) == null) {
                return new Json().with("status", 0).with("message", "No such driver");
            }
            submitted.computeIfAbsent(p.get("driverId"), k -> new HashSet<>()).add(p.get("sectionName"));
            return Backend.ok();
        });

        backend.route("aadharCardDetails", p -> details(p, "aadhar", "aadharNumber", "aadharName", "aadharCardFrontImage", "aadharCardBackImage"));
        backend.route("drivingLicenseDetails", p -> details(p, "drivingLicense", "drivingLicenseFront", "drivingLicenseBack",
                "drivingLicenseNumber", "drivingLicenseExpiryDate", "dob", "taxiBadgeNumber"));
        backend.route("rcBookDetails", p -> details(p, "rcBook", "rcBookFront", "rcBookBack", "taxiPermit",
                "rcBookRegistrationDate", "rcBookExpiryDate", "chassisNumber"));
        backend.route("insuranceDetails", p -> details(p, "insurance", "photoInsurance", "insuranceNumber", "insuranceCompany", "insuranceExpiryDate"));
        backend.route("accountDetails", p -> details(p, "account", "chequePassbookPhoto", "accountHolderName", "accountNumber", "ifscCode"));
        backend.route("panCardDetails", p -> details(p, "pan", "panCardImage", "panNumber", "nameAsPerPancard", "fatherName", "dateOfBirth"));
        backend.route("carPhotos", p -> details(p, "cabPhotos"));
        backend.route("fitnessDetails", p -> details(p, "fitness")
                .with("cabFitness", document(p, "fitness").getOrDefault("fitnessCertificatePhoto", "")));
        backend.route("rcBookDetail", p -> {
            Map<String, Object> rc = document(p, "rcBook");
            return details(p, "rcBook").with("carRegisterSeriesFirst", rc.get("registrationNumberFirst"))
                    .with("carRegisterSeriesSecond", rc.get("registrationNumberSecond"))
                    .with("carRegisterSeriesThird", rc.get("registrationNumberThird"))
                    .with("carRegisterSeriesFourth", rc.get("registrationNumberFourth"))
                    .with("carModelTypeName", rc.get("carModelName"));
        });
        backend.route("driverImage", p -> {
            Object image = document(p.get("driverDisplayId"), "profilePhoto").get("driverProfileImage");
            return Backend.ok().with("driverProfileImage", image == null ? "" : image);
        });
        backend.route("stateDefaultImage", p -> Backend.ok()
                .with("sampleImagePath", backend.url() + "samples/" + p.get("city") + "/" + p.get("imageType") + ".png"));
        backend.route("carCarrierDetail", p -> {
            Object image = document(p, "cabPhotos").get("carCarrierImage");
            return Backend.ok().with("carrierVerifyStatusValue", image == null ? 0 : 1).with("imageUrl", image == null ? "" : image);
        });

        backend.route("driverDetailSection", p -> section(p).with("aadharCardStatus", status(p, "AadharCard"))
                .with("drivingLicenseStatus", status(p, "DrivingLicense")).with("drivingProfileStatus", status(p, "DrivingProfile")));
        backend.route("cabDetailSection", p -> section(p).with("rcBookStatus", status(p, "RCBookDetails"))
                .with("cabInsuranceStatus", status(p, "CabInsurance")).with("cabFitnessStatus", status(p, "CabFitness"))
                .with("cabPhotosStatus", status(p, "CabPhotos")));
        backend.route("bankDetailSection", p -> section(p).with("accountDetailStatus", status(p, "AccountDetails"))
                .with("panCardStatus", status(p, "PanCardDetails")).with("securityDepositStatus", 0));
        backend.route("partnerSectionStatus", p -> section(p)
                .with("driverDetailSectionStatus", summary(p, "AadharCard", "DrivingLicense", "DrivingProfile"))
                .with("cabDetailSectionStatus", summary(p, "RCBookDetails", "CabInsurance", "CabFitness", "CabPhotos"))
                .with("bankDetailSectionStatus", summary(p, "AccountDetails", "PanCardDetails"))
                .with("whatsappNumber", "null").with("showPaymentLink", "no"));
    }

    private Json cityList() {
        List<Json> list = new ArrayList<>();
        cities.forEach((id, name) -> list.add(new Json().with("cityId", id).with("cityName", name)));
        return Backend.ok().with("cityList", list);
    }

    private Json manufacturerList() {
        List<Json> list = new ArrayList<>();
        manufacturers.forEach((id, name) -> list.add(new Json().with("manufatureId", id).with("manufatureType", name)));
        return Backend.ok().with("carManufatureList", list);
    }

    private Json carModelList(Map<String, String> p) {
        List<Json> list = new ArrayList<>();
        String carType = "";
        for (Model m : models) {
            if (String.valueOf(m.manufacturerId).equals(p.get("manufacturerId"))
                    && m.fuelTypeIds.contains(Integer.valueOf(p.get("fuelTypeId")))) {
                list.add(new Json().with("carmodelTypeId", m.id).with("carmodelType", m.name));
                carType = m.carType;
            }
        }
        return Backend.ok().with("carModelList", list).with("carType", carType);
    }

    private Json insuranceCompanyList() {
        List<Json> list = new ArrayList<>();
        insuranceCompanies.forEach(name -> list.add(new Json().with("company", name)));
        return Backend.ok().with("companyList", list);
    }

    private Json enrol(Map<String, String> p) {
        Driver d = null;
        for (Driver each : backend.drivers.values()) {
            if (each.mobile.equals(p.get("mobileNumber"))) {
                d = each;
            }
        }
        Model model = null;
        for (Model m : models) {
            if (String.valueOf(m.id).equals(p.get("modelId")) && String.valueOf(m.manufacturerId).equals(p.get("manufacturerId"))) {
                model = m;
            }
        }
        String city = cities.get(Integer.valueOf(p.get("cityId")));
        if (d == null) {
            return new Json().with("status", 0).with("message", "Sign in before enrolling");
        }
        if (city == null || model == null) {
            return new Json().with("status", 0).with("message", "Select a city and a car model from the list");
        }
        d.name = p.get("name");
        d.homeCity = city;
        d.carModelId = String.valueOf(model.id);
        d.carType = model.carType;
        d.documentStatus = "Pending";
        d.dcoStatus = 0;
        Map<String, Object> rc = document(d.id, "rcBook");
        rc.put("registrationNumberFirst", p.get("series1"));
        rc.put("registrationNumberSecond", p.get("series2"));
        rc.put("registrationNumberThird", p.get("series3"));
        rc.put("registrationNumberFourth", p.get("series4"));
        rc.put("registrationNumber", p.get("series1") + p.get("series2") + p.get("series3") + p.get("series4"));
        rc.put("carManufacturerId", model.manufacturerId);
        rc.put("carManufacturerName", manufacturers.get(model.manufacturerId));
        rc.put("carModelId", model.id);
        rc.put("carModelName", model.name);
        rc.put("carFuelTypeId", p.get("carFuelTypeId"));
        rc.put("carFuelTypeName", p.get("carFuelType"));
        rc.put("chassisNumber", p.get("chassisNo"));
        return Backend.ok().with("driverId", d.id);
    }

    /** Keeps the picture that was sent under the field that imageName names, and the named fields that were sent. */
    private Json photo(Map<String, String> p, String name, String... fields) {
        if (backend.driver(p) == null) {
            return new Json().with("status", 0).with("message", "No such driver");
        }
        String url = p.get(p.get("imageName"));
        document(p, name).put(p.get("imageName"), url);
        for (String field : fields) {
            if (p.containsKey(field)) {
                document(p, name).put(field, p.get(field));
            }
        }
        return Backend.ok().with("imageUrl", url);
    }

    /** Keeps each request field (even positions of fields) under its stored name (the odd ones). */
    private Json save(Map<String, String> p, String name, String... fields) {
        if (backend.driver(p) == null) {
            return new Json().with("status", 0).with("message", "No such driver");
        }
        Map<String, Object> document = document(p, name);
        for (int i = 0; i < fields.length; i += 2) {
            if (p.containsKey(fields[i])) {
                document.put(fields[i + 1], p.get(fields[i]));
            }
        }
        return Backend.ok();
    }

    /** The stored document, with an empty value for each of the named fields that it lacks. */
    private Json details(Map<String, String> p, String name, String... fields) {
        Json answer = section(p);
        answer.putAll(document(p, name));
        for (String field : fields) {
            answer.putIfAbsent(field, "");
        }
        return answer;
    }

    private Json section(Map<String, String> p) {
        Driver d = backend.driver(p);
        return d == null ? new Json().with("status", 0).with("message", "No such driver")
                : Backend.ok().with("driverName", d.name);
    }

    /** The backend has reviewed the driver's documents; the push tells the driver's app. */
    public Map<String, String> review(Backend.Driver d, String status) {
        d.documentStatus = status;
        return Backend.push(d, "DOCUMENT_STATUS", new Json().with("key", "Approved".equals(status) ? "all_section_approved" : "section_not_approved"));
    }

    public Map<String, Object> document(Map<String, String> p, String name) {
        return document(p.get("driverId"), name);
    }

    public Map<String, Object> document(String driverId, String name) {
        return documents.computeIfAbsent(driverId, k -> new LinkedHashMap<>()).computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** 1 (approved) once the backend has verified the section, 3 (waiting for approval) once it is submitted, else 0 (to be done). */
    private int status(Map<String, String> p, String section) {
        if (verified.getOrDefault(p.get("driverId"), Set.of()).contains(section)) {
            return 1;
        }
        return submitted.getOrDefault(p.get("driverId"), Set.of()).contains(section) ? 3 : 0;
    }

    private int summary(Map<String, String> p, String... sections) {
        for (String section : sections) {
            if (status(p, section) == 0) {
                return 0;
            }
        }
        return 3;
    }
}
