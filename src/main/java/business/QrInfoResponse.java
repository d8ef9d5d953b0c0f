package business;

/** "data" of the business-card QR answer (DriverApi.getBusinessCardQr); no field is read. */
public class QrInfoResponse {
}
