/*
 * Holds a configuration response that Gson fills from the JSON keys given in each SerializedName
 * annotation. Nested types cover app timing, the current journey, office contacts, payment
 * gateways, wallet limits, message templates, cancel reasons, ratios, services, vehicles, prices
 * and trip stats. Vehicle lookups go through getItemVehicles, which pairs each owned Vehicle with
 * the Service whose id matches its serviceId via getServiceById, so both lists must be set before
 * any vehicle lookup runs. ItemVehicles and PaymentGateway are Parcelable, and each must write and
 * read its fields in the same order. Price turns its raw price_over strings into PriceOver pairs
 * on each call.
 */
package com.midero.driver.network.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfigData {

	@SerializedName("status")
	private int status;

	@SerializedName("status_booking")
	private String statusBooking;

	@SerializedName("is_taxi")
	private int isTaxi;

	@SerializedName("app_info")
	private AppInfo appInfo;

	@SerializedName("journey_info")
	private JourneyInfo journeyInfo;

	/**
	 * Iterated directly by getItemVehicles and findOwnerVehicleById, so it must be non-null before
	 * either runs, or a NullPointerException is thrown.
	 */
	@SerializedName("owner_vehicles")
	private ArrayList<Vehicle> ownerVehicles;

	/**
	 * Iterated directly by getServiceById, getServiceName and getServiceTelephone, and so also by
	 * getItemVehicles; it must be non-null when any of them runs.
	 */
	@SerializedName("services")
	private ArrayList<Service> services;

	@SerializedName("ratios")
	private ArrayList<Ratio> ratios;

	@SerializedName("cancel_reasons")
	private ArrayList<CancelReason> cancelReasons;

	@SerializedName("cancel_reason_rental")
	private ArrayList<CancelReason> cancelReasonRental;

	/**
	 * getPriceById checks this for null and empty before scanning, unlike the service and vehicle
	 * lists.
	 */
	@SerializedName("prices")
	private ArrayList<Price> prices;

	@SerializedName("office_info")
	private OfficeInfo officeInfo;

	@SerializedName("virtual_wallet")
	private VirtualWallet virtualWallet;

	@SerializedName("midero_pay")
	private MideroPay mideroPay;

	@SerializedName("kmp")
	private Kmp kmp;

    /**
     * Rebuilds the whole ItemVehicles list on every call, then returns the first item whose
     * vehicle id matches, or null. For example, with owned vehicles 7 and 9, asking for 9 returns
     * the second item.
     */
    public ItemVehicles findVehicleById(int idVehicle) {
        for (ItemVehicles vehicle : getItemVehicles()) {
            if (idVehicle == vehicle.getVehicleId()) {
                return vehicle;
            }
        }
        return null;
    }

    /**
     * licensePalte must be non-null whenever there is at least one vehicle, because equals is
     * called on it. A vehicle with a null plate never matches. Returns the first match or null.
     */
    public ItemVehicles findVehicleByLicensePlate(String licensePalte) {
        for (ItemVehicles vehicle : getItemVehicles()) {
            if (licensePalte.equals(vehicle.getLicensePlate())) {
                return vehicle;
            }
        }
        return null;
    }

    // Combines every owned vehicle with the service it is registered to.
    public ArrayList<ItemVehicles> getItemVehicles() {
        ArrayList<ItemVehicles> list = new ArrayList<ItemVehicles>();
        // Each item is a new copy, so changing a returned item does not touch ownerVehicles. A
        // vehicle whose serviceId matches no service gets a null Service, which ItemVehicles
        // records as serviceAvailable -3.
        for (Vehicle vehicle : ownerVehicles) {
            list.add(new ItemVehicles(vehicle, getServiceById(vehicle.getServiceId())));
        }
        return list;
    }

	@SerializedName("active_favorite_point")
	private int activeFavoritePoint;

	@SerializedName("message_temp")
	private ArrayList<Message> messageTemp;

	@SerializedName("enable_chat")
	private int enableChat;

    @SerializedName("stat")
    private TripStat stat;


	@SerializedName("is_econtract")
	private int isEcontract;

	/**
	 * The field initializers are the fallback values. Gson builds the object through the
	 * no-argument constructor and overwrites only the keys present in the JSON, so a missing
	 * time_coming stays 5000 and a missing time_send_location stays 15000.
	 */
	public static class AppInfo {
		@SerializedName("time_coming")
		private int timeComing = 5000;
		@SerializedName("time_journey")
		private int timeJourney = 5000;

		public int getTimeComing() {
			return timeComing;
		}

		public int getTimeJourney() {
			return timeJourney;
		}

		public int getTimeSendLocation() {
			return timeSendLocation;
		}

		@SerializedName("time_send_location")
		private int timeSendLocation = 15000;

		public String getLinkUpdate() {
			return linkUpdate;
		}

		public String getCurVersion() {
			return curVersion;
		}

		public String getMinVersion() {
			return minVersion;
		}

		public int getBookingTimeout() {
			return bookingTimeout;
		}

		public String getUpdatedAt() {
			return updatedAt;
		}

		@SerializedName("cur_version")
		private String curVersion;

		@SerializedName("min_version")
		private String minVersion;

		@SerializedName("link_update")
		private String linkUpdate;

		public AppInfo() {
		}

		@SerializedName("updated_at")
		private String updatedAt;

		/**
		 * Has no initializer, so it reads 0 when booking_timeout is absent.
		 */
		@SerializedName("booking_timeout")
		private int bookingTimeout;

	}

	public static class JourneyInfo {
		@SerializedName("license_plate")
		private String licensePlate;
		@SerializedName("service_id")
		private int serviceId;
		@SerializedName("booking_id")
		private String bookingId;
		/**
		 * Starts at -1, so callers can tell a missing vehicle_id from a parsed 0. setVehicleId can
		 * overwrite it locally after parsing.
		 */
		@SerializedName("vehicle_id")
		private int vehicleId = -1;

		@SerializedName("vehicle_code")
		private String vehicleCode = null;

		public String getVehicleCode() {
			return vehicleCode;
		}

		public String getBookingId() {
			return bookingId;
		}

		public String getLicensePlate() {
			return licensePlate;
		}

		public int getVehicleId() {
			return vehicleId;
		}

		public int getServiceId() {
			return serviceId;
		}

		public JourneyInfo() {
		}

		public void setVehicleId(int vehicle_id) {
			this.vehicleId = vehicle_id;
		}

	}

	public static class OfficeInfo {
		@SerializedName("telephone")
		private String telephone;
		@SerializedName("mobile_phone")
		private String mobilePhone;

		public String getTelephone() {
			return telephone;
		}

		public String getMobilePhone() {
			return mobilePhone;
		}

		public String getEmail() {
			return email;
		}

		public OfficeInfo() {
		}

		@SerializedName("email")
		private String email;

	}

	public static class MideroPay {

		public String getUrlCreate() {
			return urlCreate;
		}

		public MideroPay() {
		}

		@SerializedName("url_create")
		private String urlCreate;

		/**
		 * Public and read directly; it stays null when payment_gateway is absent.
		 */
		@SerializedName("payment_gateway")
		public ArrayList<PaymentGateway> paymentGateway;

		@Override
		public String toString() {
			// The labels differ from the JSON keys: urlCreate prints as url_pay and paymentGateway
			// as listPaymentGateway. The list prints through ArrayList.toString, and
			// PaymentGateway has no toString of its own, so its entries show default object text.
			return "Midero_pay{" + "url_pay='" + urlCreate + '\'' + ", listPaymentGateway=" + paymentGateway + '}';
		}
	}

	public static class PaymentGateway implements Parcelable {

		/**
		 * Android looks up this static CREATOR to rebuild instances from a Parcel;
		 * createFromParcel hands the parcel to the protected constructor.
		 */
		public static final Creator<PaymentGateway> CREATOR = new Creator<PaymentGateway>() {
			@Override
			public PaymentGateway createFromParcel(Parcel source) {
				return new PaymentGateway(source);
			}

			@Override
			public PaymentGateway[] newArray(int size) {
				return new PaymentGateway[size];
			}
		};

		/**
		 * The JSON key is camel case, unlike the other keys here; the value stays 0 when the key
		 * is absent.
		 */
		@SerializedName("useDeepLink")
		public int useDeepLink = 0;

		// Local state only: neither serialized nor parcelled.
		public boolean selected = false;

		@SerializedName("id")
		public String id;
		@SerializedName("name")
		public String name;
		@SerializedName("icon")
		public String icon;
		@SerializedName("text")
		public String text;
		@SerializedName("url_create")
		public String urlCreate;

		/**
		 * Reads id, name, icon, text, useDeepLink and urlCreate in exactly the order writeToParcel
		 * writes them. Swapping any two reads shifts every later value. selected is not read, so a
		 * rebuilt gateway always has it false.
		 */
		protected PaymentGateway(Parcel in) {
			this.id = in.readString();
			this.name = in.readString();
			this.icon = in.readString();
			this.text = in.readString();
			this.useDeepLink = in.readInt();
			this.urlCreate = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.id);
			dest.writeString(this.name);
			dest.writeString(this.icon);
			dest.writeString(this.text);
			dest.writeInt(this.useDeepLink);
			dest.writeString(this.urlCreate);
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}

	/**
	 * Both limits read 0 when their keys are absent; nothing here checks that the minimum is below
	 * the maximum.
	 */
	public static class VirtualWallet {
		@SerializedName("min_amount_recharge")
		private int minAmountRecharge;
		@SerializedName("max_amount_recharge")
		private int maxAmountRecharge;

		public VirtualWallet() {
		}

		public int getMaxAmountRecharge() {
			return maxAmountRecharge;
		}

		public int getMinAmountRecharge() {
			return minAmountRecharge;
		}
	}

	public static class Kmp {
		@SerializedName("num")
		private int num;
		@SerializedName("src")
		private String src;
		@SerializedName("str")
		private String str;

		public int getNum() {
			return num;
		}

		public String getSrc() {
			return src;
		}

		public Kmp() {
		}

		public String getStr() {
			return str;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public void setSrc(String src) {
			this.src = src;
		}

		public void setStr(String strKey) {
			this.str = strKey;
		}
	}

	/**
	 * Expose matters only to a Gson built to include just the exposed fields; a default Gson reads
	 * these fields either way.
	 */
	public static class Message {
		@Expose
		@SerializedName("id")
		private int messageId;
		@Expose
		@SerializedName("content")
		private String content;

		public String getContent() {
			return content;
		}

		public int getMessageId() {
			return messageId;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setMessageId(int id) {
			this.messageId = id;
		}

		public Message() {
		}

	}

	public static class Vehicle {

		/**
		 * ItemVehicles.getStatusCode treats only the value 1 as available; any other number counts
		 * as unavailable.
		 */
		@SerializedName("available")
		private int available;

		public int getAvailable() {
			return available;
		}

		public void setAvailable(int available) {
			this.available = available;
		}

		@SerializedName("id")
		private int vehicleId;
		@SerializedName("license_plate")
		private String licensePlate;
		@SerializedName("color")
		private String color;

		public String getColor() {
			return color;
		}

		public int getServiceId() {
			return serviceId;
		}

		/**
		 * Links the vehicle to the Service whose id key holds the same number.
		 */
		@SerializedName("service_id")
		private int serviceId;

		@SerializedName("model")
		private String model;

		public String getLicensePlate() {
			return licensePlate;
		}

		public String getModel() {
			return model;
		}

		public String getBrand() {
			return brand;
		}

		public int getVehicleId() {
			return vehicleId;
		}

		public Vehicle() {
		}

		@SerializedName("brand")
		private String brand;

	}

	/**
	 * Flattens one Vehicle and its Service into a single Parcelable value. When the service is
	 * missing, every service-derived field keeps its Java default (0 or null) except
	 * serviceAvailable, which is set to -3.
	 */
	public static class ItemVehicles implements Parcelable {

		private int vehicleId;
		private String licensePlate;
		private String color;
		private int serviceId;
		private String groupName;
		private String host;
		private String hostHttps;
		private int available;
		private String model;
		private int typeCharged;

		private String brand;
		private String serviceName;
		private int serviceType;

		private String imgMarker;
		private String imgService;
		private String imgTab;
		private String imgSelected;

		private String telephone;
		private String email;

		private int serviceAvailable;


		private int keepOnline;
		private int meterSwitch;
		private int freeTrip;


		/**
		 * itVehicles must be non-null because its getters are called unconditionally; services may
		 * be null.
		 */
		public ItemVehicles(Vehicle itVehicles, Service services) {
			this.vehicleId = itVehicles.getVehicleId();
			this.licensePlate = itVehicles.getLicensePlate();
			this.color = itVehicles.getColor();
			this.available = itVehicles.getAvailable();
			this.model = itVehicles.getModel();
			this.brand = itVehicles.getBrand();
			if (services != null) {
				this.serviceId = services.getServiceId();
				this.host = "http://" + services.getHost() + ":80";
				this.hostHttps = "https://" + services.getHost();
				this.groupName = services.getGroupName();
				this.typeCharged = services.getTypeCharged();
				this.serviceName = services.getServiceName();
				this.serviceType = services.getServiceType();

				this.imgMarker = services.getImgMarker();
				this.imgService = services.getImgService();
				this.imgTab = services.getImgTab();
				this.imgSelected = services.getImgSelected();
				this.telephone = services.getTelephone();
				this.email = services.getEmail();
				this.serviceAvailable = services.getAvailable();
				this.keepOnline = services.getKeepOnline();

				this.meterSwitch = services.getMeterSwitch();

				this.freeTrip = services.getFreeTrip();
			} else {
				// -3 marks a vehicle whose service is unknown
				this.serviceAvailable = -3;
			}

		}

		// 1: usable, -1: vehicle unavailable, -2: service unavailable, -3: service missing
		public int getStatusCode() {
			if (available != 1)
				return -1;

			if (serviceAvailable == -3)
				return -3;

			if (serviceAvailable != 1)
				return -2;

			if (available == 1 && serviceAvailable == 1)
				return 1;

			return -4;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.vehicleId);
			dest.writeString(this.licensePlate);
			dest.writeString(this.color);
			dest.writeInt(this.available);
			dest.writeString(this.model);
			dest.writeString(this.brand);
			dest.writeString(this.groupName);
			dest.writeString(this.host);
			dest.writeString(this.hostHttps);
			dest.writeInt(this.serviceId);
			dest.writeInt(this.typeCharged);
			dest.writeString(this.serviceName);
			dest.writeInt(this.serviceType);
			dest.writeString(this.imgMarker);
			dest.writeString(this.imgService);
			dest.writeString(this.imgTab);
			dest.writeString(this.imgSelected);
			dest.writeString(this.telephone);
			dest.writeString(this.email);
			dest.writeInt(this.serviceAvailable);
			dest.writeInt(this.keepOnline);
			dest.writeInt(this.meterSwitch);
			dest.writeInt(this.freeTrip);
		}

		/**
		 * Mirrors writeToParcel read for read. A new field has to be added at the same position in
		 * both methods, or every value after it is read into the wrong field.
		 */
		protected ItemVehicles(Parcel in) {
			this.vehicleId = in.readInt();
			this.licensePlate = in.readString();
			this.color = in.readString();
			this.available = in.readInt();
			this.model = in.readString();
			this.brand = in.readString();
			this.groupName = in.readString();
			this.host = in.readString();
			this.hostHttps = in.readString();
			this.serviceId = in.readInt();
			this.typeCharged = in.readInt();
			this.serviceName = in.readString();
			this.serviceType = in.readInt();
			this.imgMarker = in.readString();
			this.imgService = in.readString();
			this.imgTab = in.readString();
			this.imgSelected = in.readString();
			this.telephone = in.readString();
			this.email = in.readString();
			this.serviceAvailable = in.readInt();
			this.keepOnline = in.readInt();
			this.meterSwitch = in.readInt();
			this.freeTrip = in.readInt();
		}

		/**
		 * Android requires this static CREATOR to unparcel ItemVehicles; it hands the parcel to
		 * the protected constructor.
		 */
		public static final Creator<ItemVehicles> CREATOR = new Creator<ItemVehicles>() {
			@Override
			public ItemVehicles createFromParcel(Parcel source) {
				return new ItemVehicles(source);
			}

			@Override
			public ItemVehicles[] newArray(int size) {
				return new ItemVehicles[size];
			}
		};

		public int getServiceId() {
			return serviceId;
		}

		public String getTelephone() {
			return telephone;
		}

		public int getServiceType() {
			return serviceType;
		}

		public int getTypeCharged() {
			return typeCharged;
		}

		public int getAvailable() {
			return available;
		}

		public String getBrand() {
			return brand;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public String getColor() {
			return color;
		}

		public String getEmail() {
			return email;
		}

		public int getFreeTrip() {
			return freeTrip;
		}

		public String getGroupName() {
			return groupName;
		}

		public String getHost() {
			return host;
		}

		public String getHostHttps() {
			return hostHttps;
		}

		public int getVehicleId() {
			return vehicleId;
		}

		public String getImgMarker() {
			return imgMarker;
		}

		public String getImgSelected() {
			return imgSelected;
		}

		public String getImgService() {
			return imgService;
		}

		public String getImgTab() {
			return imgTab;
		}

		public int getKeepOnline() {
			return keepOnline;
		}

		public String getLicensePlate() {
			return licensePlate;
		}

		public int getMeterSwitch() {
			return meterSwitch;
		}

		public String getModel() {
			return model;
		}

		public String getServiceName() {
			return serviceName;
		}

		public int getServiceAvailable() {
			return serviceAvailable;
		}
	}

	public static class Ratio {
		@SerializedName("id")
		private int ratioId;
		@SerializedName("value")
		private float value;
		@SerializedName("content")
		private String content;

		public String getContent() {
			return content;
		}

		public int getRatioId() {
			return ratioId;
		}

		public float getValue() {
			return value;
		}

		public Ratio() {

		}
	}

	public static class CancelReason {
		@SerializedName("id")
		private int cancelReasonId;
		@SerializedName("content")
		private String content;

		public String getContent() {
			return content;
		}

		public int getCancelReasonId() {
			return cancelReasonId;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCancelReasonId(int id) {
			this.cancelReasonId = id;
		}
	}

	/**
	 * Found by id through getServiceById. getItemVehicles reads the services list on every call,
	 * so a change made through setKeepOnline, setMeterSwitch or setFreeTrip shows up in
	 * ItemVehicles built afterwards, while items built earlier keep the values they copied.
	 */
	public static class Service {

		@SerializedName("host")
		private String host;
		@SerializedName("host_https")
		private String hostHttps;
		@SerializedName("group_name")
		private String groupName;
        @SerializedName("available")
		private int available;
        @SerializedName("keep_online")
		private int keepOnline;
		@SerializedName("meter_switch")
		private int meterSwitch;

		@SerializedName("free_trip")
		private int freeTrip;

		/**
		 * ItemVehicles does not copy this value, so it can only be read from the Service itself.
		 */
		public int getRefuseBooking() {
			return refuseBooking;
		}

		@SerializedName("refuse_booking")
		private int refuseBooking;

		public Service() {
		}

		@SerializedName("telephone")
		private String telephone;
		@SerializedName("email")
		private String email;
		@SerializedName("type")
		private int serviceType;
		@SerializedName("id")
		private int serviceId;
		@SerializedName("name")
		private String serviceName;

		@SerializedName("type_charged")
		private int typeCharged;

		public int getKeepOnline() {
			return keepOnline;
		}

		public int getMeterSwitch() {
			return meterSwitch;
		}

		public int getFreeTrip() {
			return freeTrip;
		}

		public String getServiceName() {
			return serviceName;
		}

		@SerializedName("img_marker")
		private String imgMarker;

		@SerializedName("img_tab")
		private String imgTab;

		public String getImgSelected() {
			return imgSelected;
		}

		@SerializedName("img_selected")
		private String imgSelected;

        public String getImgMarker() {
            return imgMarker;
        }

        public String getImgTab() {
            return imgTab;
        }

        public int getServiceId() {
            return serviceId;
        }

        public String getEmail() {
            return email;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getAvailable() {
            return available;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getHost() {
            return host;
        }

        public String getHostHttps() {
            return hostHttps;
        }

        public int getServiceType() {
            return serviceType;
        }

        public int getTypeCharged() {
            return typeCharged;
        }

        public String getImgService() {
            return imgService;
        }

		@SerializedName("img_service")
		private String imgService;

		public void setKeepOnline(int keepOnline){
			this.keepOnline = keepOnline;
		}

		public void setMeterSwitch(int meterSwitch) {
			this.meterSwitch = meterSwitch;
		}

		public void setFreeTrip(int freeTrip) {
			this.freeTrip = freeTrip;
		}
	}

	/**
	 * The constructor parses both strings with Double.parseDouble, so a non-numeric string throws
	 * NumberFormatException and a null throws NullPointerException.
	 */
	public static class PriceOver {

		public PriceOver(String distance, String value) {
			this.distance = Double.parseDouble(distance);
			this.value = Double.parseDouble(value);
		}

		private double distance;
		private double value;

		public double getDistance() {
			return distance;
		}

		public double getValue() {
			return value;
		}

		public void setDistance(double distance) {
			this.distance = distance;
		}

		public void setValue(double value) {
			this.value = value;
		}

		/**
		 * For example, distance 2.0 and value 10000.0 give "Price Over = 2.0, 10000.0".
		 */
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Price Over = ");
			sb.append(distance).append(", ").append(value);
			return sb.toString();
		}

	}

	public static class Price {

		@SerializedName("currency")
		private String currency;

		@SerializedName("id")
		private int priceId;

		@SerializedName("opening_distance")
		private double openingDistance;

		@SerializedName("opening_price")
		private double openingPrice;

		@SerializedName("price")
		private double price;

		/**
		 * Raw strings that getPriceOverList parses each time it is called; nothing caches the
		 * parsed result.
		 */
		@SerializedName("price_over")
		private ArrayList<String> priceOver;

		@SerializedName("price_per_minute")
		private double pricePerMinute;

		// Each entry is "<distance> <value>"; malformed entries become 0/0.
		public ArrayList<PriceOver> getPriceOverList() {
			ArrayList<PriceOver> list = new ArrayList<PriceOver>();
			// Returns a new empty list rather than null, so callers can iterate the result without
			// a null check.
			if (priceOver == null || priceOver.isEmpty())
				return list;
			for (int i = 0; i < priceOver.size(); i++) {
				// Splits on a single space, so "2 10000" gives the parts 2 and 10000. With two
				// spaces the second part is empty, and parseDouble throws NumberFormatException,
				// which the catch below does not handle. An entry without a space gives only one
				// part and falls into the catch.
				String[] parts = priceOver.get(i).split(" ");
				try {
					list.add(new PriceOver(parts[0], parts[1]));
				} catch (IndexOutOfBoundsException e) {
					// Adds a zero pair instead of skipping the entry, so each result index still
					// matches its index in priceOver.
					list.add(new PriceOver("0", "0"));
				}
			}
			return list;
		}

		public String getCurrency() {
			return currency;
		}

		public int getPriceId() {
			return priceId;
		}

		public double getOpeningDistance() {
			return openingDistance;

		}

		public double getOpeningPrice() {
			return openingPrice;
		}

		public double getPrice() {
			return price;
		}

		public double getPricePerMinute() {
			return pricePerMinute;
		}

		public Price() {
		}

		public void setCurrency(String currency) {
			this.currency = currency;
		}

		public void setPriceId(int id) {
			this.priceId = id;
		}

		public void setOpeningDistance(double opening_distance) {
			this.openingDistance = opening_distance;
		}

		public void setOpeningPrice(double opening_price) {
			this.openingPrice = opening_price;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		public void setPriceOver(ArrayList<String> price_over) {
			this.priceOver = price_over;
		}

		public void setPricePerMinute(double price_per_minute) {
			this.pricePerMinute = price_per_minute;
		}

		/**
		 * Prints priceOver as its raw strings and leaves out currency.
		 */
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("priceSSS =  ");
			sb.append(this.priceId).append(", ");
			sb.append(this.price).append(", ");
			sb.append(this.openingDistance).append(", ");
			sb.append(this.openingPrice).append(", ");
			sb.append(this.pricePerMinute).append(", ");
			sb.append(this.priceOver);
			return sb.toString();
		}
	}

	public ArrayList<Message> getMessageTemp() {
		return this.messageTemp;
	}

	public OfficeInfo getOfficeInfo() {
		return this.officeInfo;
	}

	public MideroPay getMideroPay() {
		return this.mideroPay;
	}

	public TripStat getStat() {
		return stat;
	}

	public VirtualWallet getVirtualWallet() {

		return this.virtualWallet;
	}

	public void setMideroPay(MideroPay midero_pay) {

		this.mideroPay = midero_pay;
	}

	public JourneyInfo getJourneyInfo() {

		return this.journeyInfo;
	}

	public void setMessageTemp(ArrayList<Message> listMssTemp) {
		this.messageTemp = listMssTemp;
	}

	public void setPrices(ArrayList<Price> prices) {
		this.prices = prices;
	}

	public void setStatus(int stt) {

		this.status = stt;
	}

	public void setStatusBooking(String status_booking) {

		this.statusBooking = status_booking;
	}

	public void setVirtualWallet(VirtualWallet virtual_wallet) {

		this.virtualWallet = virtual_wallet;
	}

	public ArrayList<Vehicle> getOwnerVehicles() {

		return ownerVehicles;
	}

	public int getActiveFavoritePoint() {

		return activeFavoritePoint;
	}

	public AppInfo getAppInfo() {

		return appInfo;
	}

	public ArrayList<CancelReason> getCancelReasons() {

		return cancelReasons;
	}

	public ArrayList<CancelReason> getCancelReasonRental() {

		return cancelReasonRental;
	}

	public int getEnableChat() {

		return enableChat;
	}

	public int getIsEcontract() {

		return this.isEcontract;

	}

	public int getIsTaxi() {

		return isTaxi;
	}

	public Kmp getKmp() {

		return kmp;
	}

	public ArrayList<Ratio> getRatios() {

		return ratios;
	}

	public ArrayList<Service> getServices() {

		return services;
	}

	public int getStatus() {

		return status;
	}

	public String getStatusBooking() {

		return statusBooking;
	}

	public void setJourneyInfo(JourneyInfo journey_info) {

		this.journeyInfo = journey_info;
	}

	public void setActiveFavoritePoint(int activeFavoritePoint) {

		this.activeFavoritePoint = activeFavoritePoint;
	}

    /**
     * A linear scan that returns the first service with this id, so with duplicate ids the earlier
     * entry wins. Returns null when nothing matches, and getItemVehicles passes that null on to
     * ItemVehicles.
     */
    public Service getServiceById(int idService) {
        for (Service service : services) {
            if (idService == service.getServiceId()) {
                return service;
            }
        }
        return null;
    }

    /**
     * Uses the same scan as getServiceById but returns only the name. A match with a null name and
     * no match at all both return null.
     */
    public String getServiceName(int idService) {
        for (Service service : services) {
            if (idService == service.getServiceId()) {
                return service.getServiceName();
            }
        }
        return null;
    }

	/**
	 * Returns the telephone of the first service with this id, or null.
	 */
	public String getServiceTelephone(int idService) {
		for (Service service : services)
			if (idService == service.getServiceId())
				return service.getTelephone();
		return null;
	}

	/**
	 * Scans the raw ownerVehicles without building ItemVehicles, so it skips the list rebuild done
	 * by findVehicleById and returns no service data.
	 */
	public Vehicle findOwnerVehicleById(int idVehicle) {
		for (Vehicle vehicle : ownerVehicles)
			if (idVehicle == vehicle.getVehicleId())
				return vehicle;
		return null;
	}

	/**
	 * Returns the first price with this id; a null or empty prices list gives null.
	 */
	public Price getPriceById(int idPrice) {
		if (prices == null || prices.isEmpty())
			return null;
		for (Price price : prices) {

			if (price.getPriceId() == idPrice) {
				return price;
			}
		}
		return null;
	}

    /**
     * Public fields read directly. The numbers stay 0 and the strings null when their keys are
     * absent.
     */
    public static class TripStat {
        @SerializedName("distance_start")
        public double distanceStart = 0;
        @SerializedName("time_start")
        public double timeStart = 0;
        @SerializedName("distance_stop")
        public double distanceStop = 0;
        @SerializedName("time_stop")
        public double timeStop = 0;

        @SerializedName("level_start")
        public String levelStart;
        @SerializedName("level_stop")
        public String levelStop;
        @SerializedName("text_start")
        public String textStart;
        @SerializedName("text_stop")
        public String textStop;

    }

    /**
     * Public and initialized to false, so a missing vnpay_linking_enable key reads as false.
     */
    @SerializedName("vnpay_linking_enable")
    public boolean vnpayLinkingEnable = false;
}
