/*
 * Creates its own CreditRepositoryImpl when constructed and exposes it through the public
 * repository field.
 */
package app.credit;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.credits.respository.ICreditRepository;

public class CreditViewModel extends ViewModel {

    public ICreditRepository repository;

    public CreditViewModel() {
        super();
        repository = new CreditRepositoryImpl();
    }

}
