/*
 * Renders text as Code 128 barcodes or QR codes in PNG format, and offers a Base64-string twin of
 * each method for embedding in responses. The shorter overloads fill in default sizes and
 * border=true, and all of them end in the two four-argument renderers. Each renderer builds a
 * UTF-8 hint map, encodes the text to a ZXing bit matrix and writes it as PNG into an in-memory
 * buffer. Write failures are logged and swallowed, so callers get whatever bytes were written,
 * possibly an empty array, instead of an exception.
 */
package cn.com.solsarel.wms.common;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("Duplicates")
public class BarCodeUtil {
    private static final Logger log = LoggerFactory.getLogger(BarCodeUtil.class);

    /**
     * Defaults to a barcode 300 pixels wide and 30 pixels high, with ZXing's default quiet margin.
     */
    public static byte[] getBarcodeImage(String barcode) {
        return getBarcodeImage(barcode, 30, 300);
    }

    public static String getBarcodeImageBase64(String barcode) {
        return Base64.encodeBase64String(getBarcodeImage(barcode));
    }

    public static byte[] getBarcodeImage(String barcode, int height, int width) {
        return getBarcodeImage(barcode, height, width, true);
    }

    public static String getBarcodeImageBase64(String barcode, int height, int width) {
        return Base64.encodeBase64String(getBarcodeImage(barcode, height, width));
    }

    /**
     * Parameters arrive as height then width, but ZXing takes width then height, so the order is
     * swapped at the encode call.
     */
    public static byte[] getBarcodeImage(String barcode, int height, int width, boolean border) {
        Code128Writer writer = new Code128Writer();
        Map<EncodeHintType, Object> hints = new HashMap<>(1);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Only a borderless request sets MARGIN to 0; otherwise ZXing keeps its default quiet
        // zone.
        if (!border) {
            hints.put(EncodeHintType.MARGIN, 0);
        }
        // Encoding sits outside the try and only IOException is caught, so content ZXing rejects
        // propagates to the caller instead of being logged.
        BitMatrix bitMatrix = writer.encode(barcode, BarcodeFormat.CODE_128, width, height, hints);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            MatrixToImageWriter.writeToStream(bitMatrix, "png", outputStream);
        } catch (IOException e) {
            log.error(e.getMessage(), e);
        }
        return outputStream.toByteArray();
    }

    public static String getBarcodeImageBase64(String barcode, int height, int width, boolean border) {
        return Base64.encodeBase64String(getBarcodeImage(barcode, height, width, border));
    }

    /**
     * Defaults to a 128 by 128 pixel QR code with a border.
     */
    public static byte[] getQrCodeImage(String barcode) {
        return getQrCodeImage(barcode, 128, 128);
    }

    public static String getQrCodeImageBase64(String barcode) {
        return Base64.encodeBase64String(getQrCodeImage(barcode));
    }

    public static byte[] getQrCodeImage(String barcode, int height, int width) {
        return getQrCodeImage(barcode, height, width, true);
    }

    public static String getQrCodeImageBase64(String barcode, int height, int width) {
        return Base64.encodeBase64String(getQrCodeImage(barcode, height, width));
    }

    public static byte[] getQrCodeImage(String barcode, int height, int width, boolean border) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>(1);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        if (!border) {
            hints.put(EncodeHintType.MARGIN, 0);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Unlike the barcode path, encoding is inside the try, so a WriterException is logged
            // and the method returns an empty array because nothing was written.
            BitMatrix bitMatrix = writer.encode(barcode, BarcodeFormat.QR_CODE, width, height, hints);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", outputStream);
        } catch (IOException | WriterException e) {
            log.error(e.getMessage(), e);
        }
        return outputStream.toByteArray();
    }

    public static String getQrCodeImageBase64(String barcode, int height, int width, boolean border) {
        return Base64.encodeBase64String(getQrCodeImage(barcode, height, width, border));
    }
}
