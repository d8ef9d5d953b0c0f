package business;

/** "data" of the business-card charge answer (DriverApi.chargeBusiness); no field is read. */
public class PinResponse {
}
