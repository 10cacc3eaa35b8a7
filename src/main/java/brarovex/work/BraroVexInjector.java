package brarovex.work;

import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCard;

/**
 * Implemented by the generated component to inject BraroVexCard.
 */
public interface BraroVexInjector {
    void injectBraroVexCard(BraroVexCard braroVexCard);
}
