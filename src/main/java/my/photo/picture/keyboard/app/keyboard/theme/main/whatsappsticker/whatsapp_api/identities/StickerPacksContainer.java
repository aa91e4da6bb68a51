/*
 * Holds the store links and the list of packs that Gson writes to contents.json; packs are added
 * or removed by identifier.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.identities;

import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.StickerPack;

/** All packs the app offers to WhatsApp, with the store links WhatsApp shows; saved as JSON. */
public class StickerPacksContainer {

    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    private final List<StickerPack> stickerPacks;

    public StickerPacksContainer(String androidPlayStoreLink, String iosAppStoreLink, List<StickerPack> stickerPacks) {
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.iosAppStoreLink = iosAppStoreLink;
        // The list is copied, so adding or removing packs never changes the list the caller passed
        // in.
        this.stickerPacks = stickerPacks == null ? new ArrayList<>() : new ArrayList<>(stickerPacks);
    }

    /** Adds the pack, replacing a pack that has the same identifier. */
    public void addStickerPack(StickerPack pack) {
        removeStickerPack(pack.identifier);
        stickerPacks.add(pack);
    }

    public void removeStickerPack(String identifier) {
        // Walks backwards so that removing an entry doesn't shift the entries still to be checked;
        // every pack with the identifier is removed.
        for (int i = stickerPacks.size() - 1; i >= 0; i--) {
            if (stickerPacks.get(i).identifier.equals(identifier)) stickerPacks.remove(i);
        }
    }

    public List<StickerPack> getStickerPacks() {
        return stickerPacks;
    }
}
