/*
 * Carries one pack's identifier, names, links, tray image name and stickers; Gson reads and writes
 * these fields, and the provider's cursors read them. The identifier names the pack folder and is
 * compared to find a pack.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack as it is offered to WhatsApp: the pack folder is named after its identifier,
 * trayImageFile and each sticker's file are names inside that folder. Saved as JSON.
 */
public class StickerPack {

    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    /**
     * Starts at "1" for every pack built here and is passed unchanged as image_data_version.
     */
    public String imageDataVersion = "1";
    private List<Sticker> stickers = new ArrayList<>();

    public StickerPack(String identifier, String name, String publisher, String trayImageFile,
                       String publisherEmail, String publisherWebsite, String privacyPolicyWebsite,
                       String licenseAgreementWebsite) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
    }

    /**
     * A null list is replaced by an empty one, so a null passed here never comes back from
     * getStickers.
     */
    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers == null ? new ArrayList<>() : stickers;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }
}
