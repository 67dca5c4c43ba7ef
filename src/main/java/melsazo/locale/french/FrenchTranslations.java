/*
 * Fills the French message table. The constructor makes one put call per entry on the Messages
 * object inherited from Translations, and each call pairs a lowercase key, with its words joined
 * by underscores, with the French text to display. The class declares no fields or other methods,
 * so its whole result is the state of Messages once the constructor returns. Values range from
 * one-word labels through prompts and error sentences to multi-line letter and e-mail bodies, and
 * end with an HTML invoice page and two alternative stylesheets. Multi-line values are joined from
 * several literals with +, so the newline escapes inside the literals, not the Java source lines,
 * decide where each text breaks.
 */
package melsazo.locale.french;

/**
 * Adds only a constructor to Translations. Messages is declared in the superclass, so its type,
 * whether a repeated key replaces an earlier value, and how entries are read back are all decided
 * there. This class only supplies the key and value pairs.
 */
public class FrenchTranslations extends Translations {

	/**
	 * Java calls the superclass constructor implicitly before the first statement here, so
	 * whatever Translations does to prepare Messages is finished before the first put. The puts
	 * then run strictly from top to bottom. Each new FrenchTranslations object runs the whole
	 * sequence again, so the table is rebuilt for every instance. Every key and value is a
	 * constant literal, so nothing here depends on input, and any exception could only come from
	 * Messages itself.
	 */
	public FrenchTranslations() {

		// Keys are ordinary Java strings and only an identical spelling equals them, so case and
		// punctuation count: 'ja' is paired with 'Oui', and a key written 'Ja' would be a
		// different string. The value carries exactly the capitalisation shown to the user,
		// because nothing in this class transforms either side.
		Messages.put("ja", "Oui");
		Messages.put("nein", "Non");
		Messages.put("status", "Statut");
		Messages.put("speichern", "Sauvegarder");
		Messages.put("abbrechen", "Annuler");
		Messages.put("hinzufuegen", "Ajouter");
		Messages.put("loeschen", "Supprimer");
		Messages.put("bezeichnung", "Désignation");
		// Courtesy titles are stored in their short French forms: 'frau' holds 'Mme' and 'herr'
		// holds 'M.'. The abbreviation dot of the second is already part of the value.
		Messages.put("frau", "Mme");
		Messages.put("herr", "M.");
		Messages.put("telefon", "Numéro de téléphone");
		Messages.put("e-mail", "E-mail");
		Messages.put("firma", "Entreprise");
		Messages.put("verbindung", "Connexion");
		Messages.put("benutzer", "Utilisateur");
		// 'password' here and 'passwort' further down are two different keys that both hold 'Mot
		// de passe'. They are independent entries, so rewording one leaves the other unchanged.
		Messages.put("password", "Mot de passe");
		Messages.put("lokale_datenbank", "Base des données locale");
		Messages.put("verbindungsaufbau", "Raccordement");
		// The final dot belongs to this key, so the same words without it form a different string.
		// Sentence keys like this keep their own punctuation, while the French value supplies the
		// punctuation that is displayed, here a closing period of its own.
		Messages.put("bitte_waehlen_sie_einen_daten-server_aus.", "Veuillez sélectionner le bon serveur de base de données.");
		Messages.put("zentrale_datenbank", "Base de données centrale");
		Messages.put("datenbanktyp", "Type de base de données");
		Messages.put("url", "URL");
		// Hyphens are ordinary key characters. 'db-benutzer' and 'db-password' are distinct from
		// 'benutzer' and 'password' above, and each holds a label that adds the qualifier 'de la
		// BD'.
		Messages.put("db-benutzer", "Utilisateur de la BD");
		Messages.put("db-password", "Mot de passe de la BD");
		Messages.put("hilfe", "Aide");
		Messages.put("login", "Login");
		Messages.put("aendern", "Éditer");
		Messages.put("daten_merken", "Enregistrer les informations");
		Messages.put("demo-version", "Version de démonstration");
		Messages.put("temia_business_portal", "Portail commercial Exemplo");
		Messages.put("kundenverwaltung", "Base de données des clients");
		Messages.put("kunden", "Clients");
		Messages.put("rechnungen", "Factures");
		Messages.put("dokumente", "Documents");
		Messages.put("auswertungen", "Analyses de données");
		// The key with the _pl suffix is a separate string from 'benutzer'. Both currently hold
		// the singular 'Utilisateur', so the two keys show the same word until one of the literals
		// is edited.
		Messages.put("benutzer_pl", "Utilisateur");
		Messages.put("support", "Assistance");
		Messages.put("einstellungen", "Paramètres");
		Messages.put("logout", "Déconnexion");
		Messages.put("journal", "Journal");
		Messages.put("kunde", "Client");
		Messages.put("neuer_kunde", "Nouveau client");
		Messages.put("aktualisieren", "Mettre à jour");
		Messages.put("filterbegriff", "Terme de filtrage");
		Messages.put("tabelleneinstellungen", "Paramètres du tableau");
		// This prompt is worded differently from the later 'bitte_eine_zeile_markieren.' and
		// 'bitte_eine_zeile_auswaehlen.', which share one value between them. The three prompts
		// are separate entries and can only change independently.
		Messages.put("bitte_waehlen_sie_eine_zeile_aus.", "Veuillez sélectionner une ligne.");
		// Question keys carry no question mark while the French value ends with one, so the
		// punctuation the user sees comes only from the value. Here the mark follows the last word
		// directly, whereas some later questions put a space before it.
		Messages.put("wollen_sie_wirklich_folgende_objekte_loeschen", "Souhaitez-vous supprimer les objets suivants?");
		Messages.put("tabelle_ausdrucken", "Imprimer le tableau");
		Messages.put("tabelle_in_csv-format_exportieren", "Exporter le tableau au format CSV");
		Messages.put("tabelle_als_pdf-datei_abspeichern", "Enregistrer le tableau au format Pdf");
		Messages.put("tabelle", "Tableau");
		Messages.put("tabelle_anzeigen", "Afficher le tableau");
		Messages.put("tabellarische_darstellung", "Sous forme de tableau");
		Messages.put("tabellen", "Tableaux");
		Messages.put("ausdruck", "Imprimer");
		Messages.put("spalten_festlegen", "Définir les colonnes");
		// The slash in 'spalten_ein/ausblenden' is just another key character. The value surrounds
		// its own slash with spaces, which shows that key punctuation and displayed punctuation
		// are set independently.
		Messages.put("spalten_ein/ausblenden", "Afficher / Masquer les colonnes");
		Messages.put("spalten_zum_anzeigen", "Colonnes à afficher");
		Messages.put("sortieren_nach_spalten", "Trier par colonne");
		Messages.put("restliche_spalten", "Colonnes restantes");
		Messages.put("spaltenanzahl", "Nombre de colonnes");
		Messages.put("spaltenbreiten", "Largeur des colonnes");
		Messages.put("sortierung_aendern", "Changer le critère de tri");
		Messages.put("aufsteigend_sortieren", "Tri croissant");
		Messages.put("dokumentenmerkmale", "Propriétés du document");
		Messages.put("titel", "Titre");
		Messages.put("untertitel", "Sous-titre");
		Messages.put("kommentar", "Commentaire");
		Messages.put("querformat", "Format transversal");
		Messages.put("weiter", "Suivant");
		// Error sentences are stored as complete French sentences ending in a period. The heading
		// word 'Erreur' sits under its own key 'fehler' on the next line, so sentence and heading
		// can be changed separately.
		Messages.put("das_dokument_konnte_nicht_ausgedruckt_werden.", "Le document ne peut pas être imprimé.");
		Messages.put("fehler", "Erreur");
		Messages.put("das_dokument_konnte_nicht_gespeichert_werden.", "Le document n'a pas pu être sauvegardé.");
		Messages.put("bestaetigung", "Confirmation");
		Messages.put("die_daten_sind_erfolgreich_exportiert.", "Les données ont été exportées avec succès.");
		// This sentence and the one two lines further down share their opening words. They are
		// separate keys whose values differ only in the final participle, 'visualisée' versus
		// 'ajoutée'.
		Messages.put("mindestens_eine_spalte_muss_angezeigt_werden.", "Au moins, une colonne doit être visualisée.");
		Messages.put("nicht_anzeigen", "Ne pas afficher");
		Messages.put("mindestens_eine_spalte_muss_hinzugefuegt_werden.", "Au moins, une colonne doit être ajoutée.");
		Messages.put("sortierung", "Triage");
		Messages.put("verfuegbare_felder", "Champs accessibles");
		Messages.put("csv-format", "Format CSV");
		Messages.put("bild", "Image");
		Messages.put("bilder", "Photos");
		Messages.put("pdf-format", "Format Pdf");
		Messages.put("datei_auswaehlen", "Sélectionnez le fichier");
		Messages.put("pdf-datei_auswaehlen", "Sélectionnez un fichier PDF");
		Messages.put("csv-datei_auswaehlen", "Sélectionnez un fichier CSV");
		Messages.put("verzeichnis_auswaehlen", "Sélectionnez le répertoire");
		// A digit in a key does not imply a digit in the label. name1, name2 and name3 hold 'Nom',
		// 'Prénom' and 'Autre nom', so the number in these keys has no counterpart in the French
		// text.
		Messages.put("name1", "Nom");
		Messages.put("name2", "Prénom");
		Messages.put("name3", "Autre nom");
		// Creation and modification moments are split into separate date and time labels, four
		// entries in all. The keys ending in 'dt' hold date labels and those ending in 'time' hold
		// time labels.
		Messages.put("createdt", "Date de création");
		Messages.put("createtime", "Heure de création");
		Messages.put("updatedt", "Date de modification");
		Messages.put("updatetime", "Heure de modification");
		Messages.put("kategorie", "Catégorie");
		Messages.put("subkategorie", "Sous-catégorie");
		Messages.put("kategorien", "Catégories");
		Messages.put("andere", "Autres");
		Messages.put("adresse", "Adresse");
		Messages.put("lieferadresse", "Adresse de livraison");
		Messages.put("adressen", "Adresses");
		Messages.put("plz", "Code postal");
		Messages.put("ort", "Ville");
		Messages.put("land", "Pays");
		Messages.put("region", "Région");
		Messages.put("kontoinhaber", "Titulaire du compte");
		Messages.put("iban", "IBAN");
		Messages.put("bic", "BIC");
		Messages.put("bankname", "Nom de la banque");
		// Ten numbered keys, zusatzfeld_1 to zusatzfeld_10, each repeat the same French phrase
		// followed by their own number. The numbering exists only in these literals, so an
		// eleventh field would need its own put. The collective label right after them uses
		// 'additionnels' rather than 'supplémentaires'.
		Messages.put("zusatzfeld_1", "Champ supplémentaire 1");
		Messages.put("zusatzfeld_2", "Champ supplémentaire 2");
		Messages.put("zusatzfeld_3", "Champ supplémentaire 3");
		Messages.put("zusatzfeld_4", "Champ supplémentaire 4");
		Messages.put("zusatzfeld_5", "Champ supplémentaire 5");
		Messages.put("zusatzfeld_6", "Champ supplémentaire 6");
		Messages.put("zusatzfeld_7", "Champ supplémentaire 7");
		Messages.put("zusatzfeld_8", "Champ supplémentaire 8");
		Messages.put("zusatzfeld_9", "Champ supplémentaire 9");
		Messages.put("zusatzfeld_10", "Champ supplémentaire 10");
		Messages.put("zusatzfelder", "Champs additionnels");
		Messages.put("anrede", "Civilité");
		Messages.put("strasse", "Rue");
		// A value may equal its key, as 'c/o' does here. The entry is still needed for the key to
		// be present in the table at all.
		Messages.put("c/o", "c/o");
		Messages.put("firmenname", "Nom de l'entreprise");
		Messages.put("firmenform", "Forme juridique");
		Messages.put("internetseite_1", "Site web 1");
		Messages.put("internetseite_2", "Site web 2");
		Messages.put("bemerkung", "Remarque");
		Messages.put("bankdaten", "Banque de données");
		Messages.put("nummer", "Nombre");
		// The key 'ust.-id.' mixes periods and a hyphen. It is a plain string unrelated to 'ust.',
		// 'ust.-satz' or 'ust.-gesamt' further down, each of which is its own entry with its own
		// value.
		Messages.put("ust.-id.", "Numéro d'identification fiscale");
		// Numbered keys append their digit to the label, so 'telefon_1' holds 'Téléphone 1'. The
		// unnumbered 'telefon' near the top holds the longer 'Numéro de téléphone', which shows
		// that numbered and unnumbered forms are separate literals, not derived from one another.
		Messages.put("telefon_1", "Téléphone 1");
		Messages.put("telefon_2", "Téléphone 2");
		Messages.put("e-mail_1", "E-mail 1");
		Messages.put("e-mail_2", "E-mail 2");
		Messages.put("schliessen", "Fermeture");
		Messages.put("allgemein", "Général");
		Messages.put("stammdaten", "Données de base");
		Messages.put("geaendert", "Modifié");
		Messages.put("rechnung", "Facture");
		Messages.put("neue_rechnung", "Nouvelle facture");
		Messages.put("dokument", "Document");
		Messages.put("neues_dokument", "Nouveau document");
		Messages.put("aufgabe", "Tâche");
		Messages.put("aufgaben", "Tâches");
		Messages.put("neue_aufgabe", "Nouvelle tâche");
		// Entries for a new item are full French phrases, not a prefix added to the base word. The
		// gender of the adjective is chosen per entry: 'Nouvel utilisateur' here, 'Nouveau pays'
		// and 'Nouvelle langue' a few lines on.
		Messages.put("neuer_benutzer", "Nouvel utilisateur");
		Messages.put("transaktion", "Transaction");
		Messages.put("transaktionen", "Transactions");
		Messages.put("geldkonto", "Compte en banque");
		Messages.put("geldkonten", "Comptes en banque");
		// 'geldkonto' holds 'Compte en banque' but 'neues_geldkonto' holds 'Nouveau compte de
		// trésorerie'. The 'new' entry is worded on its own, so renaming the base label does not
		// rename it.
		Messages.put("neues_geldkonto", "Nouveau compte de trésorerie");
		Messages.put("laender", "Pays");
		Messages.put("neues_land", "Nouveau pays");
		Messages.put("sprache", "Langue");
		// Capitalisation is taken exactly from each literal. 'sprache' holds 'Langue' but
		// 'sprachen' holds 'langues', because nothing in this class changes the first letter.
		Messages.put("sprachen", "langues");
		Messages.put("neue_sprache", "Nouvelle langue");
		Messages.put("versandart", "Mode de livraison");
		Messages.put("versandarten", "Modes de livraison");
		Messages.put("neue_versandart", "Nouveau mode de livraison");
		Messages.put("benutzergruppe", "Groupe d'utilisateurs");
		Messages.put("benutzergruppen", "Groupes d'utilisateurs");
		// Singular and plural keys may share a value: 'umsatzsteuersatz' and 'umsatzsteuersaetze'
		// both hold 'Taux de TVA'. The same happens later for 'zahlungsfrist' and
		// 'zahlungsfristen'.
		Messages.put("umsatzsteuersatz", "Taux de TVA");
		Messages.put("umsatzsteuersaetze", "Taux de TVA");
		Messages.put("neuer_umsatzsteuersatz", "Nouveau taux de TVA");
		Messages.put("nummerierung", "Numérotation");
		Messages.put("weitere", "Autrui");
		Messages.put("neue_anrede", "Nouveau titre");
		Messages.put("anreden", "Titres");
		Messages.put("rechtsform", "Forme juridique");
		Messages.put("rechtsformen", "Formes juridiques");
		Messages.put("neue_rechtsform", "Nouvelle forme juridique");
		Messages.put("meine_daten", "Mes données");
		Messages.put("leistung", "Performance");
		Messages.put("leistungskatalog", "Gamme de services");
		Messages.put("neue_leistung", "Nouveau service");
		Messages.put("neue_kategorie", "Nouvelle catégorie");
		Messages.put("subkategorien", "Sous-catégories");
		Messages.put("neue_subkategorie", "Nouvelle sous-catégorie");
		// 'rabatt' and 'rabatte' use 'Réduction' while 'neuer_rabatt' uses another noun, 'remise',
		// with the feminine 'Nouvelle'. Each value is a separate choice, so the three are kept in
		// step only by hand.
		Messages.put("rabatt", "Réduction");
		Messages.put("rabatte", "Réductions");
		Messages.put("neuer_rabatt", "Nouvelle remise");
		Messages.put("logo", "Logo");
		Messages.put("logos", "Logos");
		Messages.put("neues_logo", "Nouveau logo");
		Messages.put("neue_adresse", "Nouvelle adresse");
		Messages.put("fusszeile", "Note de bas de page");
		Messages.put("fusszeilen", "Pieds de page");
		Messages.put("neue_fusszeile", "Nouveau titre de page");
		Messages.put("neue_bankdaten", "Nouveaux données bancaires");
		// These three entries follow the item, list and new-item pattern used throughout the
		// table. Here the French text uses the word 'Template', and the document-type,
		// document-text, HTML-template and invoice-type groups below repeat the same three-key
		// pattern.
		Messages.put("e-mail_vorlage", "Template de l'E-mail");
		Messages.put("e-mail_vorlagen", "Templates de l'E-mail");
		Messages.put("neue_e-mail_vorlage", "Nouveau template de l'E-mail");
		Messages.put("dokumentenart", "Type de document");
		Messages.put("dokumentenarten", "Types de documents");
		Messages.put("neue_dokumentenart", "Nouveau type de document");
		Messages.put("dokumententext", "Texte du document");
		Messages.put("dokumententexte", "Textes du document");
		Messages.put("neuer_dokumententext", "Nouveau texte du document");
		Messages.put("zahlungsfrist", "Date de paiement");
		Messages.put("zahlungsfristen", "Date de paiement");
		Messages.put("neue_zahlungsfrist", "Nouvelle date de paiement");
		Messages.put("versandstatus", "Statut de livraison");
		// The _pl suffix gives a plural key where singular and plural would otherwise be the same
		// word. 'versandstatus' and 'versandstatus_pl' are distinct strings holding 'Statut de
		// livraison' and 'Statuts de livraison'.
		Messages.put("versandstatus_pl", "Statuts de livraison");
		Messages.put("neuer_versandstatus", "Nouveau statut de livraison");
		Messages.put("versand-benutzer", "Expéditeur");
		Messages.put("versand-benutzer_pl", "Expéditeurs");
		Messages.put("neuer_versand-benutzer", "Nouvel expéditeur");
		Messages.put("bestellweg", "Chaîne d'commande");
		Messages.put("bestellwege", "Canaux de commande");
		Messages.put("neuer_bestellweg", "Nouveau mode de commande");
		Messages.put("zahlungsmethode", "Mode de paiement");
		Messages.put("zahlungsmethoden", "Modes de paiement");
		Messages.put("neue_zahlungsmethode", "Nouveau mode de paiement");
		Messages.put("html-vorlage", "Template du code HTML");
		Messages.put("html-vorlagen", "Templates du code HTML");
		Messages.put("neue_html-vorlage", "Nouveau template du code HTML");
		Messages.put("druckansicht", "Aperçu avant impression");
		Messages.put("rechnungsart", "Type de facture");
		Messages.put("rechnungsarten", "Types de factures");
		Messages.put("neue_rechnungsart", "Nouveau type de facture");
		Messages.put("rechnungstext", "Contenu de la facture");
		Messages.put("rechnungstexte", "Textes du facture");
		Messages.put("neuer_rechnungstext", "Nouveau texte du facture");
		Messages.put("regionen", "Régions");
		Messages.put("neue_region", "Nouvelle région");
		Messages.put("neue_benutzergruppe", "Nouveau groupe d'utilisateurs");
		// Sentence keys can be long. This one is seventy-nine characters including the final
		// period, and as a string it equals only an identical spelling with every underscore and
		// the dot in place.
		Messages.put("das_objekt_befindet_sich_bereits_in_der_bearbeitung_von_einem_anderen_benutzer.", "A ce moment, l'objet est en édition par un autre utilisateur.");
		Messages.put("gesperrt_am", "Date de verrouillage");
		Messages.put("objekt-id", "ID de l'objet");
		Messages.put("kontaktdaten", "Coordonnées");
		Messages.put("abweichende_lieferadresse", "Adresse supplémentaire de délivrance");
		// This key and 'bitte_eine_zeile_auswaehlen.' further down hold the same French sentence.
		// They are two entries, so both must be edited to keep the wording aligned.
		Messages.put("bitte_eine_zeile_markieren.", "Veuillez sélectionner la bonne ligne.");
		Messages.put("datum", "Date");
		// Gross, net and tax totals have three separate keys ('summe_brutto', 'summe_netto' and
		// 'summe_umsatzsteuer' a few lines on), not one label with a qualifier.
		Messages.put("summe_brutto", "Total brut");
		Messages.put("gesamt", "Total");
		Messages.put("zahlungsstatus", "Statut de paiement");
		// Both values end on a preposition or article, 'le' and 'jusqu'au', so each reads as an
		// unfinished phrase that expects a date after it.
		Messages.put("bezahlt_am", "Payé le");
		Messages.put("zu_zahlen_bis", "À payer jusqu'au");
		Messages.put("ersteller", "Créateur");
		Messages.put("letzter_bearbeiter", "Dernier éditeur");
		// 'interne_notiz' holds 'Remarque', the same word as 'bemerkung' above and 'hinweis'
		// further down. Three different keys therefore display one identical word.
		Messages.put("interne_notiz", "Remarque");
		Messages.put("summe_umsatzsteuer", "Impôt global sur les ventes");
		Messages.put("summe_netto", "Total net");
		Messages.put("anzahl_der_positionen", "Nombre de postes");
		Messages.put("kundennummer", "Numéro de client");
		Messages.put("kundenbezeichnung", "Désignation du client");
		Messages.put("kundenkategorie", "Catégorie des clients");
		Messages.put("ansprechpartner", "Contact");
		// 'postversand_am' and 'versanddatum' both hold 'Date d'expédition', another pair of
		// distinct keys with one shared value.
		Messages.put("postversand_am", "Date d'expédition");
		Messages.put("versanddatum", "Date d'expédition");
		Messages.put("versand", "Expédition");
		Messages.put("versandpreis", "Coût d'expédition");
		Messages.put("preistyp", "Type de prix");
		Messages.put("bearbeiter", "Exécutant");
		// The short tax keys 'ust.-satz' and 'ust.' hold 'Taux de TVA' and 'TVA'. Their trailing
		// periods are part of the key strings.
		Messages.put("ust.-satz", "Taux de TVA");
		Messages.put("netto", "Net");
		Messages.put("ust.", "TVA");
		Messages.put("brutto", "Brut");
		Messages.put("textblock_1", "Bloc de texte 1");
		Messages.put("textblock_2", "Bloc de texte 2");
		Messages.put("vertragsnummer", "Numéro de contrat");
		Messages.put("mitgliedsnummer", "Numéro du membre");
		Messages.put("tarif", "Tarif");
		Messages.put("kontonummer", "Numéro de compte");
		Messages.put("kontobezeichnung", "Nom du compte");
		// Like the payment-date labels above, these two values end on 'du' and 'avant le', so each
		// label reads as a phrase that expects a date after it.
		Messages.put("leistung_ab", "Date d'exécution du");
		Messages.put("leistung_bis", "Date d'exécution avant le");
		Messages.put("verwendungszweck", "Usage");
		Messages.put("eigene_adresse", "Mon adresse");
		Messages.put("brieffenster", "Fenêtre du courrier");
		// Ten numbered line labels follow the same pattern as the extra fields: the digit in the
		// key is copied into 'Ligne n' for n from 1 to 10, and further lines would need new puts.
		Messages.put("zeile_1", "Ligne 1");
		Messages.put("zeile_2", "Ligne 2");
		Messages.put("zeile_3", "Ligne 3");
		Messages.put("zeile_4", "Ligne 4");
		Messages.put("zeile_5", "Ligne 5");
		Messages.put("zeile_6", "Ligne 6");
		Messages.put("zeile_7", "Ligne 7");
		Messages.put("zeile_8", "Ligne 8");
		Messages.put("zeile_9", "Ligne 9");
		Messages.put("zeile_10", "Ligne 10");
		Messages.put("betreff", "Thème");
		Messages.put("akt._bearbeiter", "Éditeur en cours");
		Messages.put("beschreibung", "Description");
		Messages.put("prioritaet", "Priorité");
		Messages.put("bitte_warten", "Veuillez attendre");
		Messages.put("prioritaeten", "Priorités");
		Messages.put("neue_prioritaet", "Nouvelle priorité");
		Messages.put("historie", "Historique");
		Messages.put("details", "Détails");
		Messages.put("aktion", "Action");
		Messages.put("alter_wert", "Ancienne valeur");
		Messages.put("neuer_wert", "Nouvelle valeur");
		Messages.put("typ", "Type");
		Messages.put("erstellt", "Créé");
		Messages.put("geloescht", "Supprimé");
		Messages.put("eintrag_uebernehmen", "Ajouter une entrée");
		Messages.put("anlegen", "Créer");
		Messages.put("preis", "Prix");
		Messages.put("gebucht", "Réservé");
		Messages.put("faktor", "Facteur");
		Messages.put("einzelnpreis", "Prix unitaire");
		Messages.put("neue_rechnungsposition", "Nouvel élément de facture");
		Messages.put("rechnungsposition", "Poste de facture");
		Messages.put("rechnungspositionen", "Postes de facture");
		Messages.put("abw._adresse", "Adresse supplémentaire");
		Messages.put("ausdrucken", "Imprimer");
		Messages.put("summen", "Sommes");
		// Commas may appear inside keys, as in 'offen,_zu_zahlen_bis'. The value has a comma too,
		// but its position comes from the French wording, not from the key.
		Messages.put("offen,_zu_zahlen_bis", "Ouvrir, payer avant le");
		Messages.put("storniert", "annulé");
		Messages.put("ust.-gesamt", "TVA globale");
		Messages.put("artikel_versenden", "Expédier les articles");
		Messages.put("artikel_erhalten", "Recevoir les articles");
		Messages.put("dienstleistung_aus_katalog", "Service du catalogue");
		Messages.put("neue_diensleistung", "Nouveau service");
		Messages.put("artikel_vom_lager", "Référence de stockage");
		Messages.put("neuer_artikel", "Nouvel article");
		Messages.put("freie_eingabe", "Entrée libre");
		Messages.put("zeitangaben", "Précision de l'heure");
		Messages.put("bestand", "Réserves en stock");
		Messages.put("dienstleistung", "Maintenance");
		// 'artikel' holds the lower-case 'article' and 'artikel_pl' further down holds 'Articles'.
		// The capitalisation of each literal is what gets displayed.
		Messages.put("artikel", "article");
		Messages.put("summe", "Somme");
		Messages.put("anzahl", "Quantité");
		Messages.put("umsatzsteuer", "TVA");
		Messages.put("netto-preis", "Prix net");
		Messages.put("barcode", "Code-barres");
		Messages.put("anzahl_gebucht", "Quantités réservées");
		Messages.put("anzahl_nicht_gebucht", "Quantités non réservées");
		// These two values use the typographic apostrophe ’ while many other values use the
		// straight '. They are different characters, so a text search for L'objet with a straight
		// quote does not find L’objet.
		Messages.put("das_objekt_ist_hinzugefuegt.", "L’objet a été ajouté.");
		Messages.put("das_objekt_ist_nicht_gefunden.", "L’objet n’a pas été trouvé.");
		Messages.put("programm-assistent", "Assistant à la programmation");
		// The two wizard step labels carry the total count in both key and value
		// ('schritt_1_von_2' holds 'Pas 1 sur 2'). Because 'von_2' is part of each key, a third
		// step would need new keys for every step, not just one more.
		Messages.put("schritt_1_von_2", "Pas 1 sur 2");
		Messages.put("schritt_2_von_2", "Pas 2 sur 2");
		Messages.put("standard-adresse", "Adresse standard");
		Messages.put("standard-fusszeile", "Titre de page standard");
		// The key keeps the commas and the final period of its sentence, while the French value is
		// shorter and reworded. The length of a key says nothing about the length of its value.
		Messages.put("bitte_legen_sie_einmalig_ihre_adresse_fest,_die_auf_ihren_rechnungen_angedruckt_werden_soll.", "Veuillez préciser votre adresse à imprimer sur Vos factures.");
		Messages.put("adresszeile_1", "Barre d'adresse 1");
		Messages.put("adresszeile_2", "Barre d'adresse 2");
		Messages.put("adresszeile_3", "Barre d'adresse 3");
		Messages.put("bitte_legen_sie_ihre_fusszeile_fest.", "Veuillez préciser le pied de page.");
		Messages.put("spalte_1", "Colonne 1");
		Messages.put("spalte_2", "Colonne 2");
		Messages.put("spalte_3", "Colonne 3");
		Messages.put("spalte_4", "Colonne 4");
		// Each column text is one string joined from several literals. Every '\n' ends a displayed
		// line, and the text before each newline also ends in a space. Counting newlines gives the
		// line count: this value has three, so four lines, a heading ending in ' : ' followed by
		// three items.
		Messages.put("spalte_1_dummy", "Compagnie : \n" +
				"nom de la société \n" +
				"directeur \n" +
				"numéro d'enregistrement");
		// The second column has four '\n', so five lines: a heading and four entries. The last
		// literal has no newline, so the value does not end in a line break.
		Messages.put("spalte_2_dummy", "Adresse : \n" +
				"nom sur la boîte à lettres \n" +
				"rue, numéro d'immeuble \n" +
				"indicatif, ville \n" +
				"France");
		// The third column also has five lines. Its last literal carries no '\n', so anything
		// appended to this value would continue on the final line.
		Messages.put("spalte_3_dummy", "Contacts : \n" +
				"téléphone +33 (89) 111 11 11 \n" +
				"fax +33 (89) 111 11 12 \n" +
				"E-mail \n" +
				"web : www.");
		// The fourth column keeps the same shape as the other three, a heading and then items.
		// Several items end in a colon with nothing after it, so the value on its own shows those
		// fields as empty.
		Messages.put("spalte_4_dummy", "Compte bancaire : \n" +
				"Claire Moreau \n" +
				"IBAN: \n" +
				"BIC: \n" +
				"nom de la banque :");
		Messages.put("fertig", "Terminé");
		Messages.put("anzahl_der_spalten", "Nombre de colonnes");
		Messages.put("kein_kunde_ist_hinzugefuegt.", "Client n'est pas ajouté.");
		Messages.put("texte", "Textes");
		Messages.put("rechungsvorlage", "Template de facture");
		Messages.put("layout", "Mise en forme");
		Messages.put("preview", "Visionnage préalable");
		Messages.put("speichern_in_pdf-format", "Enregistrer au format PDF");
		Messages.put("per_e-mail_verschicken", "Envoyer par e -mail");
		Messages.put("leistungsdatum", "Date d'exécution");
		Messages.put("leistungsperiode", "Période d'exécution");
		Messages.put("rechnungsdatum", "Date de la facture");
		Messages.put("rechnungsnummer", "Numéro de facture");
		// The 'bitte_zuerst_…' prompts here and further down start with 'Veuillez sélectionner
		// d'abord' using either the straight or the typographic apostrophe. Which one appears
		// depends on each literal.
		Messages.put("bitte_zuerst_eine_kategorie_auswaehlen.", "Veuillez sélectionner d'abord la bonne catégorie.");
		Messages.put("dokumentenvorlage", "Template des documents");
		// A key can hold several sentences, with '._' separating them inside the key. The French
		// value likewise has two sentences, the second asking the user to choose another number.
		Messages.put("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus.", "Le numéro a déjà été alloué. Veuillez en choisir un autre.");
		Messages.put("folgende_felder_duerfen_nicht_leer_sein", "Les champs suivants ne peuvent pas être vides");
		Messages.put("folgende_felder_sind_inkorrekt", "Les champs suivants sont incorrects");
		Messages.put("zeitraum", "Durée");
		Messages.put("alle_monate", "Tous les mois");
		// Twelve month names run from 'januar' to 'dezember', each capitalised. The keys stay in
		// plain ASCII letters while values such as 'Février' and 'Août' contain accented letters
		// directly in the Java source, so the file must be compiled with the encoding it was saved
		// in.
		Messages.put("januar", "Janvier");
		Messages.put("februar", "Février");
		Messages.put("maerz", "Mars");
		Messages.put("april", "Avril");
		Messages.put("mai", "Mai");
		Messages.put("juni", "Juin");
		Messages.put("juli", "Juillet");
		Messages.put("august", "Août");
		Messages.put("september", "Septembre");
		Messages.put("oktober", "Octobre");
		Messages.put("november", "Novembre");
		Messages.put("dezember", "Décembre");
		// 'alle_auswertungen' and 'auswertung_oeffnen' use 'statistiques', while 'auswertungen'
		// near the top holds 'Analyses de données'. The same subject is worded per entry, not
		// derived from a shared base.
		Messages.put("alle_auswertungen", "Toutes les statistiques");
		Messages.put("auswertung_oeffnen", "Ouvrir les statistiques");
		Messages.put("kreisdiagramm", "Graphique en secteurs");
		Messages.put("saeulendiagramm", "Graphe en barre");
		Messages.put("graphik", "Graphique");
		Messages.put("alle_kategorien", "Toutes les catégories");
		Messages.put("alle_typen", "Tous les types");
		// The key 'ein-/ausgabe' combines a hyphen and a slash. Its plural partner 'ein-/ausgaben'
		// further down holds 'Revenus/dépenses', with both nouns in the plural.
		Messages.put("ein-/ausgabe", "Revenu/dépense");
		Messages.put("saldo", "Solde du compte");
		Messages.put("login-daten", "Données pour l'entrée");
		Messages.put("persoenliche_daten", "Données personnelles");
		Messages.put("aktiv", "Actif");
		Messages.put("anzeigename", "Nom d'affichage");
		Messages.put("gruppe", "Groupe");
		Messages.put("loginname", "Identifiant");
		// 'passwort_wiederholen' is an instruction that has no period in its key and none in its
		// value, unlike the prompt keys that end in '.'.
		Messages.put("passwort", "Mot de passe");
		Messages.put("passwort_wiederholen", "Saisissez à nouveau votre mot de passe");
		Messages.put("rollen", "Rôles");
		Messages.put("objekt", "Objet");
		Messages.put("lesen/aendern", "Lecture/enregistrement");
		Messages.put("administrator", "Administrateur");
		Messages.put("nachricht_an_support_senden", "Envoyer le message au service de soutien");
		Messages.put("benutzerhandbuch", "Manuel d'utilisateur");
		Messages.put("bestaetigen", "Confirmer");
		Messages.put("suchen", "Rechercher");
		Messages.put("standard", "Standard");
		Messages.put("die_bezeichnung_ist_bereits_vorhanden.", "Le nom existe déjà.");
		Messages.put("praefix", "Préfixe");
		Messages.put("leistungen", "Services");
		Messages.put("zuletzt_gesetzte_nummer", "Dernier numéro désigné");
		Messages.put("historie_-_protokollierung_von_aenderungen", "Historique - protocole de modifications");
		Messages.put("hinzufuegen_von_objekten", "Ajout d'objets");
		Messages.put("aktualisierung_von_objekten", "Renouvellement des objets");
		Messages.put("loeschen_von_objekten", "Élimination des objets");
		Messages.put("die_kategorie_ist_bereits_vorhanden.", "Catégorie existe déjà.");
		Messages.put("die_subkategorie_ist_bereits_vorhanden.", "Sous-catégorie existe déjà.");
		Messages.put("fester_betrag", "Montant fixe");
		Messages.put("prozentual_von_der_gesamtsumme", "Pourcentage de la somme totale");
		Messages.put("prozentsatz", "Pourcentage");
		Messages.put("im_brieffenster", "Dans la fenêtre du courrier");
		Messages.put("standard_fuer_rechnungen", "Norme pour les factures");
		Messages.put("text", "Texte");
		Messages.put("einheit", "Unité");
		// Four time units run in increasing size from days to years, each a capitalised plural.
		// Nothing here converts between them.
		Messages.put("tage", "Jours");
		Messages.put("wochen", "Semaines");
		Messages.put("monate", "Mois");
		Messages.put("jahre", "Années");
		Messages.put("vordefinierte_vorlage", "Template prédéterminé");
		// The four distance labels name top, left, right and bottom in the same order as the four
		// #margin_…# tokens in the first stylesheet further down. Labels and tokens are separate
		// strings, and nothing in this class links them.
		Messages.put("seitenraender", "Bornes de page");
		Messages.put("abstand_oben", "Distance en haut");
		Messages.put("abstand_links", "Distance à gauche");
		Messages.put("abstand_rechts", "Distance à droite");
		Messages.put("abstand_unten", "Distance en bas");
		Messages.put("adressfenster", "Adresse de fenêtre");
		// The label mentions pixels. The invoice template below has a div whose height is written
		// as #envelope_window#px, a pixel value, though no code here connects that token to this
		// label.
		Messages.put("abstand_zwischen_logo_und_adressfenster_in_pixel", "Distance entre le logo et la fenêtre d'adresse en pixels");
		Messages.put("werte_zuruecksetzen", "Remettre à zéro les valeurs");
		Messages.put("zahlung", "Paiement");
		Messages.put("spalten", "Colonnes");
		Messages.put("initiale_textvorlage", "Template textuel d'origine");
		Messages.put("initiale_e-mail_vorlage", "Template d'origine d'E-mail");
		Messages.put("versand-bearbeiter", "Expéditeur de responsabilité");
		Messages.put("benutzerdefinierte_spalten", "Colonnes d'utilisateur");
		Messages.put("offen", "Ouvert");
		Messages.put("bezahlt", "Payé");
		Messages.put("bitte_waehlen_sie_eine_spalte_aus", "Veuillez sélectionne rle bonne colonne");
		Messages.put("originale_bezeichnung", "Nom original");
		Messages.put("breite", "Largeur");
		Messages.put("installationsschluessel", "Clé d'installation");
		Messages.put("programm-version", "Version de programme");
		Messages.put("login-id", "Identifiant ID");
		Messages.put("tarif_aendern", "Modifier le tarif");
		Messages.put("ausloggen", "Quitter");
		Messages.put("lagerverwaltung", "Gestion des stocks");
		Messages.put("artikel_pl", "Articles");
		Messages.put("min.", "Min.");
		Messages.put("ueberschuss", "Excès");
		// The numbered price and stock-value keys keep their digit in the French text, so
		// 'preis_vk1' shows 'Prix de vente 1', and the number a user sees is the one that ends the
		// key.
		Messages.put("preis_vk1", "Prix de vente 1");
		Messages.put("preis_vk2", "Prix de vente 2");
		Messages.put("lagerwerte", "Coût d’entrepôt");
		Messages.put("lagerwert_ek", "Valeur d'achat");
		Messages.put("lagerwert_vk1", "Valeur de revente 1");
		Messages.put("lagerwert_vk2", "Valeur de revente 2");
		// 'lager' and 'lagerplatz' both hold 'Entrepôt'. They are distinct keys sharing a value,
		// like several other pairs in the table.
		Messages.put("lager", "Entrepôt");
		Messages.put("preise", "Prix");
		Messages.put("mindestbestandmenge", "Quantité minimum");
		Messages.put("lagerplatz", "Entrepôt");
		Messages.put("lagerbestand", "Stock");
		Messages.put("filter", "Filtre");
		Messages.put("artikel_zusammenfuegen", "Regrouper les articles");
		Messages.put("lagerort", "Lieu de stockage");
		Messages.put("ek-preis", "Prix d’achat");
		// This question puts a space before the '?', following French typography, unlike several
		// earlier questions. The spacing lives only in each literal.
		Messages.put("moechten_sie_die_auswertung_schliessen", "Voulez-Vous clore l’analyse de données ?");
		Messages.put("nur_aktive_artikel", "Les articles actives seulement");
		Messages.put("nur_bezahlte_rechnungen/ausgaben", "Les factures/dépenses réglé(e)s seulement");
		Messages.put("alle_konten", "Tous les factures");
		Messages.put("einnahmen", "Revenu");
		Messages.put("ausgaben", "Dépenses");
		Messages.put("ein-/ausgaben", "Revenus/dépenses");
		Messages.put("nur_bezahlte_rechnungen", "Les factures réglés seulement");
		Messages.put("initialstand", "Situation de départ");
		Messages.put("endstand", "Situation finale");
		Messages.put("zahlungsdatum", "Date de paiement");
		Messages.put("ausgabe", "Dépense");
		Messages.put("konto", "Compte");
		Messages.put("einnahme", "Revenu");
		Messages.put("periode", "Période");
		Messages.put("nur_bezahlt", "Ceux réglés seulement");
		// The first value starts with a plain E and the next one with É. These are different
		// characters, so sorting or comparing the two texts treats them differently even though
		// they look alike.
		Messages.put("verlauf_nach_tagen", "Evolution au cours des jours");
		Messages.put("verlauf_nach_monaten", "Évolution au cours des mois");
		Messages.put("verlauf_nach_jahren", "Historique par année");
		Messages.put("gesamte_zeit", "Pour toute la durée");
		Messages.put("ek_brutto", "Prix d’achat brut");
		Messages.put("anzahl_der_artikel", "Nombre d'articles");
		Messages.put("anzahl_der_neuen_artikel", "Nombre de nouveaux articles");
		Messages.put("anzahl_der_dokumente", "Nombre de documents");
		Messages.put("anzahl_der_neuen_dokumente", "Nombre de nouveaux documents");
		Messages.put("anzahl_der_kunden", "Nombre de clients");
		Messages.put("anzahl_der_neuen_kunden", "Quantité de nouveaux clients");
		Messages.put("jahr", "Année");
		Messages.put("vergleich_zum_vormonat", "Par rapport au mois précédent");
		Messages.put("vergleich_zum_vorjahr", "Par rapport à l'année précédente");
		Messages.put("ausgabenverwaltung", "Gestionnaire de dépenses");
		Messages.put("lieferant", "Fournisseur");
		Messages.put("lieferanten", "Fournisseurs");
		Messages.put("betragsangabe", "Précision du prix");
		Messages.put("manuelle_eingabe", "Saisie manuelle");
		Messages.put("genaue_eingabe", "Saisir précise");
		Messages.put("artikel_aufsummieren", "Additionner le coût des marchandises");
		Messages.put("ust._abfuehren", "Déduction du montant de TVA");
		Messages.put("nicht_bezahlt", "Non payé");
		Messages.put("externe_nummer", "Numéro externe");
		Messages.put("artikel_aus_katalog", "Article du catalogue");
		Messages.put("die_anzahl_ist_nicht_zulaessig._bitte_beachten_sie_die_anzahl_der_bereits_gebuchten_in_bestand_artikel.", "Nombre inadmissible. Veuillez prendre en compte le nombre de articles déjà réservées.");
		Messages.put("die_anzahl_ist_nicht_korrekt.", "Nombre erronné.");
		Messages.put("nur_bezahlte_ausgaben", "Dépenses réglées seulement");
		Messages.put("anzahl_der_lieferanten", "Nombre de fournisseurs");
		Messages.put("anzahl_der_neuen_lieferanten", "Nombre de nouveaux fournisseurs");
		Messages.put("meine_sammlungen", "Ma collection");
		Messages.put("bibliothek", "Bibliothèque");
		Messages.put("identifikation", "Identification");
		Messages.put("autor", "Auteur");
		// The key ends in three periods and the value ends in ' ...', with a space. A few lines
		// later 'auswaehlen...' holds 'Sélectionner...' with no space, so the dot style is set per
		// entry.
		Messages.put("lagerplatz_auswaehlen...", "Sélectionnez un lieu pour le stockage ...");
		Messages.put("gebaeude", "Bâtiment");
		Messages.put("raum", "Salle");
		Messages.put("schrank", "Placard");
		Messages.put("regal", "Étagère");
		// These three prompts follow the first three of the four storage levels listed just above,
		// building, room and cupboard, each asking for the level before the next. There is none
		// for the shelf, the last level.
		Messages.put("bitte_zuerst_ein_gebaeude_auswaehlen.", "Veuillez sélectionner d’abord une mission.");
		Messages.put("bitte_zuerst_einen_raum_auswaehlen.", "Veuillez sélectionner d’abord une pièce.");
		Messages.put("bitte_zuerst_einen_schrank_auswaehlen.", "Veuillez sélectionner d’abord une armoire");
		Messages.put("seriennummer", "Numéro de série");
		Messages.put("strichcode", "Code-barres");
		Messages.put("buch", "Livre");
		Messages.put("isbn", "ISBN");
		Messages.put("seitenanzahl", "Nombre de pages");
		Messages.put("buchdecke", "Couverture de livre");
		Messages.put("cd_/_dvd", "CD / DVD");
		Messages.put("filmstudio", "Film studio");
		Messages.put("dauer", "Durée");
		Messages.put("herausgeber", "Éditeur");
		Messages.put("verlag", "Maison d'édition");
		Messages.put("stadt", "Ville");
		Messages.put("auflage", "Édition");
		Messages.put("auflagenhoehe", "Tirage");
		Messages.put("originaler_name", "Nom d'origine");
		Messages.put("groesse", "Taille");
		Messages.put("hoehe", "Hauteur");
		Messages.put("tiefe", "Profondeur");
		Messages.put("gewicht", "Poids");
		Messages.put("format", "Format");
		Messages.put("pfad", "Chemin");
		Messages.put("marketing", "Marketing");
		Messages.put("preis_neu", "Nouveau prix");
		Messages.put("preis_gebraucht", "Ancien prix");
		Messages.put("zustand", "État");
		Messages.put("bewertung", "Évaluation");
		Messages.put("ausgeliehen_am", "Date de location");
		Messages.put("ausgeliehen_bis", "Emprunté jusqu'au");
		Messages.put("zurueckgegeben_am", "Date de restitution");
		Messages.put("person", "Personnes");
		Messages.put("rolle", "Rôle");
		Messages.put("regale", "Etagères");
		Messages.put("neues_regal", "Nouvelle étagère");
		Messages.put("gelagete_objekte", "Objets stockés");
		Messages.put("auf_die_perrson_bezogene_artikel", "Article concernant une certaine personne");
		Messages.put("zeiterfassung-manager", "Gestionnaire heures de travail");
		Messages.put("zeiterfassung", "Comptabilisation du temps de travail");
		Messages.put("buchung", "Enregistrement temporal");
		Messages.put("neue_buchung", "Nouvel enregistrement temporel");
		Messages.put("stunden_buchen", "Réservation temporelle");
		Messages.put("zeitkonto", "Compte temporel");
		Messages.put("ab", "De");
		Messages.put("bis", "Jusqu'au");
		Messages.put("alle_zeitkonten", "Tous les comptes temporels");
		Messages.put("aktuelle_woche", "Semaine en cours");
		Messages.put("letzte_woche", "Semaine passée");
		Messages.put("aktueller_monat", "Mois en cours");
		Messages.put("letzter_monat", "Mois passé");
		Messages.put("aktuelles_jahr", "Année en cours");
		Messages.put("letztes_jahr", "Année passée");
		Messages.put("genaue_angabe", "Spécification exacte");
		Messages.put("datum_ist_nicht_korrekt.", "Date erronnée.");
		// Long keys may also contain commas. Both sentences here and on the next line concern the
		// completion date, and their French values use typographic apostrophes throughout.
		Messages.put("buchungen_koennen_nicht_geloescht_werden,_da_sie_nicht_nach_dem_fertigstellungsdatum_liegen", "Les enregistrements temporels ne peuvent pas être éliminés parce qu’ils sont faits avant la date d’expiration");
		Messages.put("die_buchung_kann_nicht_geaendert_werden,_da_sie_nicht_nach_dem_fertigstellungsdatum_liegt", "L’enregistrement temporel ne peut pas être modifié parce qu’il est fait avant la date d’expiration");
		Messages.put("reisezeit", "Temps en route");
		Messages.put("fakturatyp", "Type de facture");
		Messages.put("beginn", "Début");
		Messages.put("ende", "Date de fin");
		Messages.put("pause", "Pause");
		Messages.put("arbeitszeit", "Temps de travail");
		Messages.put("keine_faktura", "Pas de facture");
		Messages.put("frontoffice", "Front office");
		Messages.put("backoffice", "Back-office");
		Messages.put("festpreis", "Prix forfait");
		Messages.put("stunden-saldo", "Solde d’heures");
		Messages.put("neuer_saldo", "Nouveau solde");
		Messages.put("gruppierung", "Groupement");
		Messages.put("summe_arbeitszeit", "Somme des heures de travail");
		Messages.put("summe_reisezeit", "Somme des heures en route");
		Messages.put("fertigstellung", "Fin");
		Messages.put("fertigstellungsdatum", "Date de fin");
		Messages.put("aktueller_wert", "Valeur en cours");
		Messages.put("fertig_melden", "Communiquer, comment achevé");
		Messages.put("neuer_wert_darf_nicht_vor_dem_alten_wert_liegen.", "La nouvelle valeur ne doit pas précéder l’ancienne valeur.");
		// The value writes the marker DATUM2 in capitals while the key spells 'datum2' in lower
		// case. As text the two spellings differ, so a search of the displayed sentence for the
		// marker has to use the capitalised form stored here.
		Messages.put("wenn_sie_das_fertigstellungsdatum_setzen,_koennen_sie_keine_arbeitszeiten_mehr_vor_datum2_erfassen.", "Si Vous imposer la date d’achèvement, Vous ne pourrez plus enregistrer les heures de travail avant la DATUM2.");
		// The key wraps 'datum1' in parentheses and the value keeps them around the capitalised
		// DATUM1. Parentheses are plain characters in both strings.
		Messages.put("wollen_sie_das_datum_(datum1)_wirklich_setzen", "Vous voulez vraiment imposer la date (DATUM1) ?");
		Messages.put("controlling", "Gestion");
		Messages.put("mitarbeiter", "Employé");
		Messages.put("alle_mitarbeiter", "Tous les employés");
		Messages.put("fertigstellungen", "Achèvement");
		Messages.put("neue_fertigstellung", "Nouvel achèvement");
		Messages.put("rechnungserstellung", "Billing");
		Messages.put("alle_status", "Tous les statuts");
		Messages.put("rechnung_erstellen", "Créer une facture");
		Messages.put("bitte_mindestens_eine_buchung_markieren.", "Veuillez préciser, au moins, un enregistrement temporel.");
		Messages.put("markierte_buchungen_enthalten_kein_zeitkonto.", "Les enregistrements précisés ne comportent pas le compte temporel.");
		// Here too the marker changes case between key and value, from '(anzahl)' to '(ANZAHL)',
		// and the parentheses are kept in both.
		Messages.put("wollen_sie_wirklich_die_markierten_buchungen_(anzahl)_in_eine_neue_rechnung_hinzufuegen", "Vous voulez vraiment ajouter les réservations précisés (ANZAHL) au nouveau compte ?");
		Messages.put("generiert_aus_buchung", "Généré depuis la réservation");
		Messages.put("arbeitsstunden_standard-satz", "Offre standard des heures de travail");
		Messages.put("arbeitsstunden_frontoffice", "Heures de travail du front office");
		Messages.put("arbeitsstunden_backoffice", "Heures de travail du back office");
		Messages.put("stunden", "Heures");
		Messages.put("reisepauschale", "Synthèse des per diem");
		Messages.put("abgerechnet", "Réglé");
		Messages.put("zeitbegrenzung", "Limitation temporelle");
		Messages.put("kontingent", "Contingent");
		Messages.put("weitere_einschraenkungen", "Limitations ultérieures");
		Messages.put("gueltig_ab", "Valable du");
		Messages.put("gueltig_bis", "Valide jusqu'au");
		// Abbreviated keys such as 'max._abr._stunden_per_tag' keep each abbreviation dot followed
		// by an underscore. The French values spell the words out in full.
		Messages.put("maximal_abrechenbare_stunden", "Nombre d’heures calculées maximum");
		Messages.put("max._abr._stunden_per_tag", "Nombre d’heures calculé journalier");
		Messages.put("max._abr._reisezeit_per_tag", "Nombre d’heures maximum journalier en route");
		Messages.put("max._stunden", "Nombre maximum d’heures");
		Messages.put("max._reisezeit", "Nombre d’heures maximum en route");
		Messages.put("fakture", "Facture");
		Messages.put("stundensaetze", "Taux horaires");
		Messages.put("standard-satz", "Taux standard");
		Messages.put("reisekosten", "Frais de déplacement");
		Messages.put("stundensatz", "Taux horaire");
		Messages.put("reisekostenpauschale", "Somme total de per diem");
		// The two permission options come as a pair, one for everyone and one for listed employees
		// only. The same pair appears again later for cost centres, each with its own wording.
		Messages.put("alle_duerfen_auf_das_konto_buchen", "Tout le monde peut inscrire le temps sur le compte");
		Messages.put("nur_folgende_mitarbeiter_duerfen_auf_das_konto_buchen", "Les employés suivants seulement peuvent inscrire le temps sur le compte");
		Messages.put("mitarbeiter_pl", "Employé");
		Messages.put("neuer_mitarbeiter", "Nouvel employé");
		Messages.put("gilt_ab", "Applicable depuis le");
		Messages.put("gilt_bis", "Applicable avant le");
		Messages.put("neuer_status", "Nouveau statut");
		Messages.put("verwaltung_von_urlaubsantraegen", "Comptabilité des vacances des employés");
		Messages.put("abwesenheit", "Absence");
		Messages.put("abwesenheitsantrag", "Déclaration d’absence au travail");
		Messages.put("neuer_abwesenheitsantrag", "Nouvelle demande d’absence au travail");
		Messages.put("abwesenheitsantraege", "Demandes d’absence au travail");
		// The three request states are separate keys. The check message further down names
		// 'beantragt' in its key and shows 'demandé' in its value, the same word as here but in
		// lower case.
		Messages.put("beantragt", "Demandé");
		Messages.put("genehmigt", "Avis favorable");
		Messages.put("abgelehnt", "Avis défavorable");
		Messages.put("ohne_einschraenkung", "Sans limitations");
		Messages.put("anzahl_der_tage", "Nombre de jours");
		Messages.put("ohne_sa._und_so.", "Sans sa. et di.");
		Messages.put("grund", "Raison");
		Messages.put("anderer_grund", "Autre raison");
		Messages.put("zus._information", "Informations complémentaires");
		Messages.put("beginn_und_ende_sollen_im_gleichen_jahr_liegen.", "Début et fin doivent avoir lieu la même année.");
		Messages.put("bitte_zuerst_einen_mitarbeiter_auswaehlen.", "Veuillez sélectionner d’abord le bon employé.");
		Messages.put("neue_abwesenheit", "Nouvelle absence");
		Messages.put("abwesenheits-salden", "Absence-solde");
		Messages.put("alle", "Tous");
		Messages.put("kontingente", "Quotas");
		Messages.put("neues_kontingent", "Nouveau quota");
		Messages.put("genehmigen", "Approuver");
		Messages.put("ablehnen", "Refuser");
		Messages.put("status_von_antraegen_muss_'beantragt'_sein.", "Le statut de demandes doit être «\u00a0demandé\u00a0».");
		Messages.put("kontingent_reicht_nicht_aus.", "Quota insuffisant.");
		Messages.put("noch_vorhanden", "Toujours accessible");
		Messages.put("wollen_sie_wirklich_die_markierten_antraege_genehmigen", "Vous vouler vraiment approuver les demandes marquées ?");
		Messages.put("wollen_sie_wirklich_die_markierten_antraege_ablehnen", "Vous voulez vraiment refuser les demandes marquées ?");
		Messages.put("alle_kontingente", "Tous les quotas");
		Messages.put("verbraucht", "Ceux utilisés");
		Messages.put("verwaltung_von_spesenabrechnungen", "Comptabilité des frais de déplacement");
		Messages.put("spesen", "Règlements des per diem");
		Messages.put("abrechnung", "Facture");
		Messages.put("neue_abrechnung", "Nouveau calcul");
		Messages.put("spesen-abrechnungen", "Calculs des règlements des per diem");
		// 'verpflegung' joins 'Per diem' and 'contenu' with a spaced hyphen-minus, while the
		// question a few lines below uses an en dash '–' in the same position. The characters
		// differ, so labels that look identical are different strings.
		Messages.put("verpflegung", "Per diem - contenu");
		Messages.put("neue_verpflegung", "Nouveaux per diem - contenu");
		Messages.put("neue_ausgabe", "Nouvelle dépense");
		Messages.put("zweck", "Objectif");
		Messages.put("kostenstelle", "Poste de dépenses");
		Messages.put("auszahlungsbetrag", "Somme du règlement");
		Messages.put("verpflegungsmehraufwand", "Frais des per diem - contenu");
		Messages.put("naechte", "Nuits");
		Messages.put("entwurf", "Brouillon");
		Messages.put("bereit", "Disponible");
		Messages.put("reisebeginn", "Début de déplacement");
		Messages.put("startzeit", "Heure du début");
		Messages.put("reiseende", "Fin du déplacement");
		Messages.put("endzeit", "Heure de la fin");
		Messages.put("vma_generieren", "Créer les per diem - contenu");
		Messages.put("verrechenbare_stunden", "Heures calculées");
		Messages.put("betrag", "Somme");
		// These three meal-deduction labels and the later 'abzug_fuer_…' labels hold different
		// French wording for similar topics. They are separate keys and are not derived from each
		// other.
		Messages.put("abzueglich_fruehstueck", "Durée de petit déjeuner déduite");
		Messages.put("abzueglich_mittgsessen", "Durée du déjeuner déduite");
		Messages.put("abzueglich_abendessen", "Durée du dîner déduite");
		Messages.put("ausgabenart", "Type de dépense");
		Messages.put("ausgabenhoehe", "Niveau de dépenses");
		Messages.put("bitte_zuerst_eine_ausgabenart_auswaehlen.", "Veuillez sélectionner d’abord le type de dépenses.");
		Messages.put("abfahrtsort", "Lieu de départ");
		Messages.put("reiseziel", "Lieu de destination");
		Messages.put("neue_kostenstelle", "Nouveau poste de dépenses");
		Messages.put("kostenstellen", "Postes de dépenses");
		Messages.put("abrechnungen", "Calculs");
		Messages.put("alle_kostenstellen", "Tous les postes de dépenses");
		Messages.put("alle_duerfen_auf_die_kostenstelle_buchen", "Tout le monde peut inscrire la durée sur le poste de dépenses");
		Messages.put("nur_folgende_mitarbeiter_duerfen_auf_die_kostenstelle_buchen", "Les employés suivants seulement peuvent inscrire la durée sur le poste de dépenses");
		Messages.put("wollen_sie_wirklich_verpflegungsmehraufwaende_generieren", "Vous voulez vraiment générer les per diem – contenu ?");
		Messages.put("reisebeginn_soll_vor_dem_reiseende_liegen.", "Le début du déplacement doit avoir lieu avant la fin du déplacement.");
		Messages.put("zu_viele_tage_sind_angegeben.", "Trop de journées sont précisées.");
		Messages.put("bitte_loeschen_sie_zuerst_alle_eintraege_aus_der_tabelle.", "Veuillez supprimer d’abord toutes les écritures du tableau.");
		Messages.put("zeitgrenze", "Date");
		Messages.put("zeitgrenzen", "Dates");
		Messages.put("neue_zeitgrenze", "Nouvelle date");
		Messages.put("neue_ausgabenart", "Nouveau type de dépenses");
		Messages.put("ausgabenarten", "Types de dépenses");
		Messages.put("aufgabenverwaltung", "Gestionnaire des tâches");
		Messages.put("anzahl_der_aufgaben", "Quantité de tâches");
		Messages.put("anzahl_der_neuen_aufgaben", "Quantité de nouvelles tâches");
		Messages.put("neuer_kommentar", "Nouveau commentaire");
		Messages.put("kommentare", "Commentaires");
		Messages.put("weitere_eigenschaften", "Autres paramètres");
		Messages.put("kommentar_hinzufuegen", "Ajouter un commentaire");
		// The limit of 5000 appears only as text in key and value. Nothing in this class checks
		// any comment length, so changing the displayed number changes no limit.
		Messages.put("der_kommentar_ist_zu_gross._maximal_zulassige_laenge_betrgt_5000_zeichen.", "Commentaire encombrante. Longueur maximale\u00a0: 5000 symboles.");
		Messages.put("weitere_eigenschaften_konnten_nicht_geladen_werden.", "Il est impossible de télécharger des qualités supplémentaires.");
		Messages.put("betrag_ist_fehlerhaft.", "Somme erronnée.");
		Messages.put("detallierte_beschreibung", "Description détaillée");
		Messages.put("entfernen", "Supprimer");
		Messages.put("eigenschaften", "Propriétés");
		Messages.put("bitte_eine_zeile_auswaehlen.", "Veuillez sélectionner la bonne ligne.");
		Messages.put("status_pl", "Statut");
		Messages.put("eigenschaft", "Qualité");
		Messages.put("neue_eigenschaft", "Nouvelle qualité");
		Messages.put("werte", "Valeurs");
		Messages.put("werte_fuer_auswahlfeld", "Valeurs pour le champ dédié à la sélection");
		Messages.put("auswahlfeld", "Champ du choix");
		Messages.put("textfeld", "Champ du text");
		Messages.put("zahl", "Nombre");
		Messages.put("datensicherung", "Copie redondante de données");
		Messages.put("daten_sichern", "Sauvegarder les données");
		Messages.put("daten_wiederherstellen", "Restaurer les données");
		Messages.put("bitte_eine_datei_auswaehlen.", "Veuillez sélectionner le bon fichier.");
		Messages.put("bitte_ein_verzeichnis_auswaehlen.", "Veuillez sélectionner le bon répertoire.");
		// The key ends in a colon after a '._' sentence break, and the value ends in ' :'. The
		// text therefore reads as a lead-in to whatever is shown after it.
		Messages.put("die_daten_sind_gesichert._die_sicherungsdatei_ist:", "Données copiées. Fichier de la copie redondante :");
		Messages.put("fehler_beim_speichern.", "Erreur lors de la sauvegarde");
		Messages.put("bitte_waehlen_sie_eine_richtige_sicherungsdatei_aus.", "Veuillez sélectionner un fichier de sauvegarde correct.");
		Messages.put("sie_haben_keine_richtige_datei_ausgewaehlt.", "Vous avez sélectionné un fichier incorrect.");
		Messages.put("alle_vorhandenen_daten_werden_ueberschrieben_sein._wollen_sie_wirklich_die_sicherung_einspielen", "Toutes les données existantes seront effacées. Voulez-vous vraiment restaurer la sauvegarde?");
		Messages.put("die_datensicherung_ist_erfolgreich_zurueckgespielt.", "La sauvegarde des données a été restaurée avec succès.");
		Messages.put("bitte_starten_sie_das_programm_neu.", "Veuillez redémarrer le programme.");
		// This key contains a comma and ends in a colon. The French value keeps a colon at its
		// end, preceded by a space.
		Messages.put("verzeichnis,_wo_die_sicherungsdatei_abgelegt_werden_soll:", "Le répertoire dans lequel doit être sauvegardé le fichier de la copie redondante :");
		Messages.put("auswaehlen...", "Sélectionner...");
		Messages.put("optionen", "Options");
		Messages.put("einstellungen_sichern", "Sauvegarder les réglages");
		Messages.put("lokale_datenbank_sichern", "Sauvegarder la base de données locale");
		Messages.put("mysql_datenbank_sichern", "Sauvegarder la base de données MySQL");
		Messages.put("temporaere_dateien_speichern", "Sauvegarder les fichiers temporaires");
		Messages.put("siecherungsdatei,_die_zurueckgespielt_werden_soll:", "Copie redondante du fichier à restituer :");
		// The three levels are added as separate words. 'mittel' holds a lower-case value while
		// its neighbours are capitalised, and every literal is kept as written.
		Messages.put("niedrig", "Bas");
		Messages.put("mittel", "moyen");
		Messages.put("hoch", "Haute définition");
		Messages.put("abgeschlossen", "Achevé");
		Messages.put("cd", "CD");
		Messages.put("dvd", "DVD");
		Messages.put("stueck", "Pièces");
		// Document types and their numbered variants are separate keys, and a variant may use
		// other words than its base, as 'lieferschein' and 'lieferschein_1' further down show. The
		// base value cannot be obtained by dropping the number.
		Messages.put("angebot", "Offre");
		Messages.put("angebot_1", "Offre 1");
		Messages.put("auftragsbestaetigung", "Confirmation de commande");
		Messages.put("auftragsbestaetigung_1", "Validation de la commande 1");
		Messages.put("angebot_2", "Offre 2");
		Messages.put("bestellung", "Commande");
		Messages.put("bestellung_1", "Commande 1");
		Messages.put("brief", "Courrier");
		Messages.put("brief_1", "Courrier 1");
		Messages.put("erinnerung", "Rappel");
		Messages.put("erinnerung_1", "Rappel 1");
		Messages.put("lieferschein", "Bon de livraison");
		Messages.put("lieferschein_1", "Lettre de voiture 1");
		Messages.put("kuendigung", "Déclaration de licenciement");
		Messages.put("kuendigung_1", "Déclaration de licenciement 1");
		Messages.put("kuendigungsbestaetigung", "Validation du licenciement");
		Messages.put("kuendigungsbestaetigung_1", "Validation du licenciement 1");
		// 'mahnung' and 'erinnerung' both hold 'Rappel', and their numbered variants overlap as
		// well. Only the keys tell these two groups apart.
		Messages.put("mahnung", "Rappel");
		Messages.put("mahnung_1", "Rappel 1");
		Messages.put("mahnung_2", "Rappel 2");
		Messages.put("mahnung_3", "Rappel 3");
		Messages.put("lastschriftwiderruf", "Annulation du débit direct");
		Messages.put("nachlieferung_wegen_mangel", "Nouveau renvoi pour cause d’un défaut");
		Messages.put("vertragskuendigung", "Résiliation du contrat");
		// Letter openings start with the token !appel! and a comma, then '\n' followed by a lone
		// '\n', which gives an empty line, so the body sentence starts on the third line. It
		// begins in lower case because in French the sentence continues after the salutation
		// comma. The token is stored as literal text.
		Messages.put("angebot_1_txt_1", "!appel!,\n" +
				"\n" +
				"on Vous remercie pour Votre demande. Par la présente, on Vous envoie l’offre suivante.");
		Messages.put("auftragsbestaetigung_1_txt_1", "!appel!,\n" +
				"\n" +
				"par la présente, on valide Votre commande.");
		Messages.put("bestellung_1_txt_1", "!appel!,\n" +
				"\n" +
				"on voudrait passer la commande suivante.");
		// This opening holds only the salutation line, without the two newlines that the other
		// openings carry.
		Messages.put("brief_1_txt_1", "!appel!,");
		// A literal ending in '\n' followed by a lone '\n' leaves an empty line between
		// paragraphs. The final literal has no newline, so the value ends on the bracketed request
		// to fill in.
		Messages.put("lastschriftwiderruf_1_txt_1", "!appel!,\n" +
				"\n" +
				"par la présente, je révoque le permis de débiter mon compte courant. Pour le compte personnel : (numéro du client) dans le futur, je demande de m’envoyer les comptes par écrit par poste.\n" +
				"\n" +
				"Meilleures salutations\n" +
				"[prière de remplir]");
		// Three literals in the middle have no '\n', so they join into one line. Each ends in a
		// space; without it 'Vous' and the following bracket would run together. A line break
		// appears only where a literal contains '\n'.
		Messages.put("nachlieferung_wegen_mangel_1_txt_1", "!appel!,\n" +
				"\n" +
				"[veuillez remplir le jour] j’ai commandé auprès de Vous " +
				"[veuillez saisir le nom du produit]. Vous avez validé " +
				"la commande et m’a livré la marchandise " +
				"[veuillez remplir le jour].\n" +
				"\n" +
				"La marchandise s’est avérée défectueuse. [Veuillez ajouter la description]\n" +
				"\n" +
				"Je Vous prie de m’nvoyer, au plus tard [veuillez remplir le jour] la nouvelle marchandise [veuillez préciser la désignation du produit] sans défaut. Je voudrais signaler que Vous devez couvrir les frais de transport. La marchandise défectueuse, déjà liivrée, est dans Votre disposition.\n" +
				"\n" +
				"Si Vous ne réalisez ma demande de remplacement durant la période indiquée, je me réserve le droit d’intenter une action contre Vous.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		// The request paragraph is again joined from literals with trailing spaces into one line.
		// The result has eight lines: salutation, blank, resignation sentence, blank, request,
		// blank, closing formula and a final bracketed line.
		Messages.put("vertragskuendigung_1_txt_1", "!appel!,\n" +
				"\n" +
				"par la présente, je résilie le contrat [Veuillez ajouter la description] dans les meilleurs délais.\n" +
				"\n" +
				"Veuillez m’adresser au cours des jours à venir la " +
				"validation de résiliation de notre contrat, en " +
				"précisant la date de fin du contrat. Merci beaucoup !\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		Messages.put("erinnerung_1_txt_1", "!appel!,\n" +
				"\n" +
				"il y a quelques jours, je Vous ai adressé le projet de contrat, en demandant d’y réagir.   Malheureusement, encore aujourd’hui, je n’ai pas de nouvelles de Vous. Par la présente, je voudrais le rappeler.");
		// The value ends in 'suivants:' with no space before the colon and no newline after it,
		// unlike most colon endings in this table.
		Messages.put("lieferschein_1_txt_1", "!appel!,\n" +
				"\n" +
				"conformément à la commande, on livre les produits suivants:");
		Messages.put("kuendigung_1_txt_1", "!appel!,\n" +
				"\n" +
				"par la présente, je résilie le contrat [Veuillez remplir] le plus tôt possible.\n" +
				"\n" +
				"Avec cette résiliation, aussi, perd l’effet le permis de débit direct. Veuillez m’adresser la validation de résiliation de notre contrat, en précisant la date de fin du contrat.\n" +
				"\n" +
				"Merci à l’avance.");
		Messages.put("kuendigungsbestaetigung_1_txt_1", "!appel!,\n" +
				"\n" +
				"par la présente, nous validons la résiliation du contrat pour le [Veuillez remplir la date].");
		Messages.put("mahnung_1_txt_1", "!appel!,\n" +
				"\n" +
				"il y a quelques jours, nous Vous avons demandé de payer Vos factures ouverts aux termes de Votre contrat. Malheureusement, encore aujourd’hui, nous n’avons pas eu le paiement facturé ci-après.");
		Messages.put("mahnung_2_txt_1", "!appel!,\n" +
				"\n" +
				"malheureusement, même après avoir adressé plusieures demandes nous n’avons pas eu le paiement de Vos comptes ouverts courants [Veuillez précisez le nom de la société]. C’est pourquoi, on demande à nouveau de régler sans tarder cette facture.");
		// The _txt_2 entries hold the text that follows the body. Each ends with
		// 'Respectueusement' on its own line and a bracketed line to fill, and only the last
		// literal lacks '\n', so these values do not end in a line break.
		Messages.put("angebot_1_txt_2", "Nous espérons que notre offre vous plaira, et nous attentons avec impatience Votre commande.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		Messages.put("angebot_2_txt_2", "Si Vous avez des questions à poser, nous sommes joignables par téléphone.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		Messages.put("auftragsbestaetigung_1_txt_2", "Vous pouvez trouver toutes les données commerciales dans la validation de la commande en annexe.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		// This value starts with '\n', so its first line is empty and the closing formula appears
		// on the second line. It has no sentence before the closing.
		Messages.put("erinnerung_1_txt_2", "\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		Messages.put("lieferschein_1_txt_2", "Avant le règlement intégral, les produits restent notre propriété.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		Messages.put("kuendigung_1_txt_2", "Respectueusement\n" +
				"[Veuillez remplir]");
		Messages.put("kuendigungsbestaetigung_1_txt_2", "Votre compte ne sera plus débité.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		Messages.put("mahnung_1_txt_2", "Veuillez virer la somme due de la facture\u00a0<b>!montant.brut!</b> immédiatement sans déduction sur notre compte :\n" +
				"\n" +
				"[Veuillez ajouter le titulaire du compte]\n" +
				"IBAN\u00a0: [Veuillez remplir]\n" +
				"BIC\u00a0: [Veuillez remplir]\n" +
				"destination du paiement: !compte.numéro!\n" +
				"\n" +
				"Nous voudrions signaler que le non-paiement des pénalités entraînerait des dépenses plus élevées.\n" +
				"\n" +
				"Si le règlement des factures est tombé en même temps que notre courrier électronique, recevez notre courrier électronique comme mal fondé.\n" +
				"\n" +
				"Si Vous avez des questions à poser à propos de Votre facture ou de réception des informations complémentaires, veuillez nous joindre par E-mail ou via la forme à contacter.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		// One literal in the middle ends with a period and a space but no '\n', so the sentence
		// about further costs and the next sentence stay in one paragraph. Otherwise the layout
		// matches the first payment reminder above.
		Messages.put("mahnung_2_txt_2", "Veuillez virer la somme due de la facture\u00a0<b>!montant.brut!</b> immédiatement sans déduction sur notre compte :\n" +
				"\n" +
				"[Veuillez ajouter le titulaire du compte]\n" +
				"IBAN\u00a0: [Veuillez remplir]\n" +
				"BIC\u00a0: [Veuillez remplir]\n" +
				"destination du paiement: !compte.numéro!\n" +
				"\n" +
				"Si Vous ne faites pas le règlement immédiat du montant total, nous serons amenés à transmettre la question de la dette à notre agence de recouvrement des dettes. Dans ce cas, Vous allez encorir des dépenses supplémentaires. " +
				"Si le règlement des factures est tombé en même temps que notre courrier électronique, recevez notre courrier électronique comme mal fondé.\n" +
				"\n" +
				"Si Vous avez des questions à poser à propos de Votre facture ou de réception des informations complémentaires, veuillez nous joindre par E-mail ou via la forme à contacter.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir]");
		Messages.put("vorlage_01", "Template 01");
		Messages.put("vorlage_02_ohne_versandkosten", "Template 02 sans coût de livraison");
		// Country names and the default entries nearby are plain labels. The key 'land_def' near
		// the end holds one of these country names under a separate key.
		Messages.put("deutschland", "Allemagne");
		Messages.put("oesterreich", "Autriche");
		Messages.put("schweiz", "Suisse");
		Messages.put("kein_logo", "Pas de logo");
		Messages.put("s01_standard_(ueberweisung)", "S01 Norme (virement bancaire)");
		Messages.put("s02_standard_(lastschrift)", "S02 Norme (débit direct)");
		Messages.put("rechnung_fuer_unsere_dienstleistungen", "Facture de nos services");
		// This e-mail text mixes token styles: some are spaced words such as !somme brute! and
		// !nom de la banque!, others are dotted such as !banque.titulaire!. The rv_mail texts
		// later use forms like !montant.brut!, so the two groups share no spelling for the
		// gross-amount token.
		Messages.put("dict_mailvorlage_1", "!appel!,\n" +
				"\n" +
				"veuillez trouver ci-jointe la facture de nos prestations. Veuillez virer la somme de la facture !somme brute! sur le compte suivant\u00a0:\n" +
				"\n" +
				"titulaire du compte : !banque.titulaire!\n" +
				"numéro de compte : !numéro bancaire!\n" +
				"indicatif bancaire : !indicatif bancaire!\n" +
				"banque : !nom de la banque!\n" +
				"\n" +
				"avec destination du paiement : !destination du paiement!\n" +
				"\n" +
				"Si Vous avez des questions à poser, je reste toujours à Votre disposition.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir].");
		// Like the text above, this value ends in '[Veuillez remplir].' with a period after the
		// bracket and no final newline.
		Messages.put("dict_mailvorlage_2", "!appel!,\n" +
				"\n" +
				"la facture de nos prestations en annexe. La somme !somme brute! sera déduite de Votre compte dans les jours à venir.\n" +
				"\n" +
				"Si Vous avez des questions à poser, je reste toujours à Votre disposition.\n" +
				"\n" +
				"Respectueusement\n" +
				"[Veuillez remplir].");
		// &1 and &2 appear in both key and value in the same order, with 'sur' between them in
		// French. The ampersand has no special meaning inside a Java string.
		Messages.put("rechnung_&1_vom_&2", "Facture &1 sur &2");
		Messages.put("rechnungstext_r01", "Texte de la facture R01");
		// The 'rechnungstext_r01' entries come as a name, a first text and a second text, the same
		// three-part split the rv_rechnung and rv_dok groups use later. The second text ends with
		// a signature line.
		Messages.put("rechnungstext_r01_txt_1", "Mesdames et Messieurs, vous allez recevoir en annexe la facture de nos prestations.");
		Messages.put("rechnungstext_r01_txt_2", "Veuillez virer la somme sur notre compte au cours de 14 jours.\n" +
				"\n" +
				"Meilleurs salutations\n" +
				"Lefort Julie");
		Messages.put("nicht_versendet", "N’est pas envoyé");
		// Keys may start with digits, as '14_tage' and '1_monat' do. The numbers are also written
		// in the values, and nothing here computes with them.
		Messages.put("14_tage", "14 jours");
		Messages.put("1_monat", "1 mois");
		Messages.put("raum_1", "Pièce 1");
		Messages.put("regal_1", "Etagère 1");
		Messages.put("regal_2", "Etagère 2");
		Messages.put("regal_3", "Etagère 3");
		Messages.put("raum_2", "Pièce 2");
		Messages.put("urlaub_2018", "Congé pour 2018");
		Messages.put("urlaub_2019", "Congé pour 2019");
		Messages.put("bibliothek-artikel", "Bibliothèque-article");
		Messages.put("personen", "Personnes");
		// 'stunden-buchung' and 'spesen-konstenstelle' hold values with a spaced en dash, while
		// 'spesen-abrechnung' uses an unspaced hyphen. All three keys use the plain hyphen, so the
		// dash in each value is a choice made per entry.
		Messages.put("stunden-buchung", "Heures – enregistrement temporel");
		Messages.put("spesen-abrechnung", "Per diem-règlement");
		Messages.put("spesen-konstenstelle", "Per diem – poste de dépenses");
		Messages.put("formate", "Formats");
		// 'datumsformate' and 'datumsformat' both hold the singular 'Format de la date', so the
		// plural key does not give a plural label here.
		Messages.put("datumsformate", "Format de la date");
		Messages.put("betragsformat", "Format de l’argent");
		Messages.put("datumsformat", "Format de la date");
		// Parentheses inside keys, as in 'zeitformat_(lang)', are plain characters. The French
		// values keep a parenthesised qualifier in the same place.
		Messages.put("zeitformat_(lang)", "Format de l'heure (long)");
		Messages.put("zeitformat_(kurz)", "Format de l'heure (court)");
		Messages.put("dezimaltrennzeichen", "Symbole séparateur décimal");
		Messages.put("symbol_fuer_zifferngruppierung", "Symbole séparateur millième");
		Messages.put("spracheinstellungen_konnten_nicht_initialisiert_werden.", "Les réglages linguistiques ne peuvent pas être initialisés.");
		Messages.put("waehrung", "Devise");
		Messages.put("waehrungszeichen", "Signe monétaire");
		Messages.put("bitte_ueberpruefen_sie_ihre_angaben.", "Veuillez vérifier vos données.");
		Messages.put("ihre_angabe_ist_gespeichert.", "Vos informations sont stockées.");
		Messages.put("test_oeffnen", "Ouvrir le test");
		Messages.put("pruefling", "Personne passant l’examen");
		Messages.put("test_abschliessen", "Achever le test");
		Messages.put("vorherige_frage", "Question précédente");
		Messages.put("naechste_frage", "Question suivante");
		Messages.put("wollen_sie_wirklich_den_test_abbrechen", "Vous voulez vraiment arrêter le test ?");
		// Two sentences are joined in the key with '._'. The French value also has two, the second
		// a question ending in ' ?'.
		Messages.put("sie_haben_nicht_alle_fragen_beantwortet._wollen_sie_den_test_trotzdem_abschliessen", "Vous n’avez pas répondu à toutes les questions. Vous voulez vraiment achever le test ?");
		Messages.put("antworten", "Répondre");
		Messages.put("antwort", "Réponse");
		Messages.put("gueltigkeit", "Date");
		Messages.put("tests_erstellen", "Créer les tests");
		Messages.put("tests_sofort_freigeben", "Publier les tets tout de suite");
		Messages.put("tests_nicht_freigeben", "Ne pas publier les tests");
		Messages.put("bestanden_ab", "Passé le");
		Messages.put("alle_tests_nach_der_erstellung_oeffnen", "Ouvrir tous les tests après leur création");
		Messages.put("zurueck", "Retour");
		Messages.put("alle_prueflinge", "Toutes les personnes passant l’examen");
		Messages.put("ausgewaehlte_prueflinge", "Personnes passant l’exament retenues");
		Messages.put("bitte_waehlen_sie_mindestens_einen_pruefling_aus.", "Veuillez sélectionner, au moins, une personne passant l’examen.");
		Messages.put("strategie_auswaehlen", "Sélectionnez la stratégie");
		Messages.put("alle_aufgaben_aus_aufgabenset_hinzufuegen", "Ajouter toutes les missions du catalogue des missions");
		Messages.put("keine_aufgaben_hinzufuegen", "Les missions ne sont pas ajoutées");
		Messages.put("strategie_verwenden", "Appliquer une stratégie");
		Messages.put("bitte_waehlen_sie_eine_strategie_aus.", "Veuillez sélectionner une stratégie.");
		Messages.put("aufgabenset_auswaehlen", "Veuillez sélectionner le catalogue de missions");
		Messages.put("bitte_waehlen_sie_einen_aufgabenset_aus", "Veuillez sélectionner le catalogue de missions");
		Messages.put("freigegeben", "Publié");
		Messages.put("wollen_sie_wirklich_den_vorgang_abbrechen", "Vous voulez vraiment annuler le processus ?");
		Messages.put("angefangen", "Lancé");
		Messages.put("nicht_bestanden", "N’est pas passé");
		Messages.put("bestanden", "Passé");
		Messages.put("alle_tests", "Tous les tests");
		Messages.put("test", "Test");
		Messages.put("neue_tests", "Nouveaux tests");
		Messages.put("freigeben", "Publier");
		Messages.put("tests_freigeben", "Publier les tests");
		Messages.put("bewerten", "Apprécier");
		Messages.put("tests_bewerten", "Apprécier les tests");
		// The key contains parentheses and ends in a colon. The value marks optional plurals with
		// '(s)' on three words and an alternative verb '(sont)', ending in ' :'.
		Messages.put("test(s)_sind_freigegeben:", "Le(s) test(s) est (sont) publié(s) :");
		Messages.put("gewichtungen", "Poids");
		Messages.put("gewichtung", "Poids");
		Messages.put("ergebnis", "Résultat");
		Messages.put("aufgaben_duerfen_von_prueflingen_angesehen_werden", "Les missions peuvent être visionnées par la personne passant l’examen");
		Messages.put("position", "Poste");
		Messages.put("schwierigkeitsgrad", "Niveau de difficulté");
		Messages.put("antwortstyp", "Type de réponse");
		Messages.put("note", "Nota");
		Messages.put("aufgabenset_oeffnen_und_aufgabe_aendern", "Ouvrez le catalogue des missions et modifiez la mission");
		Messages.put("die_aufgabe_ist_in_aufgabensets_nicht_gefunden.", "La mission n’est pas trouvée dans les catalogues des missions.");
		Messages.put("das_aufgabenset_ist_nicht_gefunden.", "Le catalogue des missions n’est pas trouvé.");
		Messages.put("aufgabenset", "Catalogue des missions");
		Messages.put("verlauf", "Processus");
		// The '_am' date keys here hold the same words as their plain forms elsewhere: 'erstellt'
		// and 'erstellt_am' both show 'Créé', and 'freigegeben', 'angefangen' and 'abgeschlossen'
		// match their '_am' forms too.
		Messages.put("erstellt_am", "Créé");
		Messages.put("freigegeben_am", "Publié");
		Messages.put("angefangen_am", "Lancé");
		Messages.put("abgeschlossen_am", "Achevé");
		Messages.put("minuten", "Minutes");
		Messages.put("bewertet_am", "Vérifié");
		Messages.put("alle_vom_pruefling_angegebenen_daten_werden_geloescht._wollen_sie_wirklich_die_freigabe_zuruecknehmen", "Toutes les données précisées par les personnes passant l’examen seront annulées. Vous voulez vraiment annuler la publication ?");
		// Grading outcomes are separate keys. The weighted variant
		// 'teilweise_richtig,_gewichtung:' further down has its own value ending in ' :', not a
		// value built from this one.
		Messages.put("richtig", "Exact");
		Messages.put("falsch", "Erronné");
		Messages.put("teilweise_richtig", "Exact en partie");
		Messages.put("nicht_geprueft", "N’est pas vérifié");
		Messages.put("antwort_gegeben", "Répondu");
		Messages.put("richtige_antwort", "Bonne réponse");
		Messages.put("hinweis", "Remarque");
		Messages.put("teilweise_richtig,_gewichtung:", "Exact en partie, poids :");
		Messages.put("die_gewichtung_ist_zu_gross.", "Poids trop important.");
		Messages.put("bitte_bewerten_sie_die_antwort.", "Veuillez vérifier la réponse.");
		Messages.put("fuer_die_aufgabe_gibt_es_keinen_kommentar.", "Pas commentaires concernant la mission.");
		Messages.put("test_bewerten", "Vérifiez le test");
		Messages.put("auswahl", "Choix");
		// Parentheses and a hyphen are part of this key exactly as spelled. The French value uses
		// its own parenthesised wording.
		Messages.put("multi-auswahl_(multiple-choise)", "Choix multi (choix multiple)");
		Messages.put("zahl-antwort", "Chiffre-réponse");
		Messages.put("text-anwort", "Texte-réponse");
		Messages.put("text-anwort_mit_manueller_pruefung", "Texte-réponse avec vérification");
		Messages.put("aufgabensets", "Catalogue des missionns");
		Messages.put("neues_aufgabenset", "Nouveau catalogue des missions");
		Messages.put("importieren", "Importer");
		Messages.put("exportieren", "Exporter");
		Messages.put("erfolgreich_importiert", "Imporation réussie");
		Messages.put("import_abgeschlossen", "Importation achevée");
		Messages.put("export_abgeschlossen", "Exporatation achevée");
		Messages.put("die_aufgaben_sind_exportiert.", "Les missions sont exportées.");
		Messages.put("bitte_ein_aufgabenset_auswaehlen.", "Veuillez sélectionner le catalogue des missions.");
		Messages.put("neue_antwort", "Nouvelle réponse");
		// This key contains '=' and ';' besides underscores. The value gives the same scale, 1 the
		// easiest and 10 the hardest, but the range is only text and nothing here enforces it.
		Messages.put("1=sehr_leicht;_10=sehr_kompliziert", "1=très facile ; 10=très difficile");
		Messages.put("aufgabentext", "Texte de la mission");
		Messages.put("bitte_geben_sie_mindestens_eine_richtige_antwort_an.", "Veuillez signaler, au moins, une bonne réponse.");
		Messages.put("bitte_geben_sie_nur_eine_richtige_antwort_an.", "Veuillez sélectionner une bonne réponse seulement.");
		Messages.put("einloggen", "Se connecter");
		Messages.put("ergebnisse", "Résultats");
		Messages.put("aufgabennummer", "Numéro de tâche");
		Messages.put("aufgabentyp", "Type de tâche");
		Messages.put("aufgabentypen", "Types de tâches");
		Messages.put("neuer_aufgabentyp", "Nouveau type de tâche");
		Messages.put("anzeigen", "Montrer");
		Messages.put("login-name", "Nom d'utilisateur");
		Messages.put("meine_tests", "Mes tests");
		Messages.put("max._anzahl", "Max. nombre");
		Messages.put("dauer_in_minuten", "Durée en minutes");
		Messages.put("bewertet", "Vérifié");
		// Numbered quantity and weighting labels copy their digit into the value, so 'anzahl_1'
		// shows 'Nombre 1' and 'gewichtung_2' shows 'Pondération 2'.
		Messages.put("anzahl_1", "Nombre 1");
		Messages.put("anzahl_2", "Nombre 2");
		Messages.put("gewichtung_1", "Pondération 1");
		Messages.put("gewichtung_2", "Pondération 2");
		Messages.put("tests", "Tests");
		Messages.put("strategie", "Stratégie");
		Messages.put("neue_strategie", "Nouvelle stratégie");
		Messages.put("strategien", "Stratégies");
		Messages.put("schritt", "Étape");
		Messages.put("schritte", "Étapes");
		Messages.put("neuer_schritt", "Nouvelle étape");
		// The key ends in a colon and so does the value 'Limité à:', with no space before it,
		// unlike the ' :' endings used elsewhere.
		Messages.put("begrenzt_auf:", "Limité à:");
		Messages.put("zufaellige_aufgaben", "Tâches aléatoires");
		Messages.put("max.", "Max.");
		Messages.put("test_builder", "Constructeur de tests");
		Messages.put("alle_daten_werden_entsprechend_der_neuen_rechnungsart_aktualisiert.", "Toutes les données seront mises à jour en fonction du nouveau type de facture.");
		Messages.put("information", "Information");
		Messages.put("artikelname", "Désignation d'article");
		Messages.put("versand_und_verpackung", "Expédition et emballage");
		Messages.put("artikelnummer", "Numéro d'article");
		Messages.put("urlaubsantrag", "Demande de vacances");
		Messages.put("textvorlage", "Modèle de texte");
		Messages.put("betrag_netto", "Montant net");
		Messages.put("betrag_brutto", "Montant brut");
		Messages.put("steuersatz", "Taux d'imposition");
		Messages.put("rechnungsbetrag", "Montant de la facture");
		Messages.put("zwischensumme", "Sous-total");
		Messages.put("zwischensumme_brutto", "Sous-total brut");
		Messages.put("faelligkeitsdatum", "Date d'échéance");
		Messages.put("zu_zahlen_gesamt", "Total à payer");
		Messages.put("dokumentennummer", "Numéro de document");
		Messages.put("dokumentendatum", "Date du document");
		Messages.put("sie_haben_keine_berechtigung.", "Vous n'avez pas la permission.");
		// The key ends in three dots and the value in ' ...', with a space before the dots.
		Messages.put("daten_werden_geladen...", "Chargement des données ...");
		Messages.put("bestandsposition", "Position de stock");
		Messages.put("neue_bestandsposition", "Nouvelle position de stock");
		Messages.put("lagerbewegung", "Mouvement de stock");
		Messages.put("neue_lagerbewegung", "Nouveau mouvement de stock");
		Messages.put("lagerbewegungen", "Mouvements de stock");
		Messages.put("meine_ausgaben", "Mes dépenses");
		Messages.put("kollektion", "Collection");
		Messages.put("neues_objekt", "Nouvel objet");
		Messages.put("neue_person", "Nouvelle personne");
		Messages.put("zeitkonten", "Comptes temporel");
		Messages.put("neues_zeitkonto", "Nouveau compte temporel");
		Messages.put("neuer_lieferant", "Nouveau fournisseur");
		Messages.put("neue_einheit", "Nouvelle unité");
		Messages.put("einheiten", "Unités");
		Messages.put("neuer_typ", "Nouveau type");
		Messages.put("typen", "Types");
		Messages.put("neue_buchdecke", "Nouvelle couverture de livre");
		Messages.put("buchdecken", "Couvertures de livres");
		Messages.put("neues_filmstudio", "Nouveau film studio");
		Messages.put("filmstudios", "Film studios");
		Messages.put("neuer_verlag", "Nouvel maison d'édition");
		Messages.put("verlaege", "Maisons d'édition");
		Messages.put("neues_format", "Nouveau format");
		Messages.put("zustaende", "États");
		Messages.put("neuer_zustand", "État neuf");
		Messages.put("neue_bewertung", "Nouvelle évaluation");
		Messages.put("bewertungen", "Évaluations");
		Messages.put("neue_rolle", "Nouveau rôle");
		Messages.put("dokumentenposition", "Document position");
		Messages.put("neue_dokumentenposition", "Nouvelle position du document");
		Messages.put("dokumentenpositionen", "Document positions");
		// This action label starts in lower case. Values are displayed exactly as written, so the
		// case of the first letter can differ from neighbouring labels.
		Messages.put("duplizieren", "dupliquer");
		Messages.put("adresse_im_brieffenster", "Adresse dans la fenêtre de la lettre");
		Messages.put("benutzer-spalten", "Colonnes de l'utilisateur");
		Messages.put("datenbank_ist_nicht_initialisiert.", "Base de données n'est pas initialisé.");
		// As with other questions, the key has no question mark. The value ends in '?' with no
		// space before it.
		Messages.put("wollen_sie_die_datenbank_anlegen", "Voulez-vous créer la base de données?");
		Messages.put("datenbank_anlegen", "Créer une base de données");
		Messages.put("standard-rechnung", "Facture-standard");
		Messages.put("umsatzsteuer_vk1", "TVA de vente 1");
		Messages.put("umsatzsteuer_vk2", "TVA de vente 2");
		Messages.put("vk1", "Vente 1");
		Messages.put("vk2", "Vente 2");
		Messages.put("strichcode_eingeben", "Entrez le code à barres");
		Messages.put("rabatt-typ", "Type de remise");
		Messages.put("moechten_sie_die_vorgenommenen_aenderungen_speichern", "Voulez-vous enregistrer les modifications?");
		Messages.put("vorlage", "Modèle");
		Messages.put("automatisch_vergeben", "Attribuer automatiquement");
		Messages.put("manuell_vergeben", "Attribuer manuellement");
		Messages.put("kunden_uebernehmen", "Reprendre les clients");
		Messages.put("geben_sie_eine_neue_bezeichnung", "Entrez un nouveau nom");
		Messages.put("bitte_mindestens_zwei_zeilen_markieren.", "Veuillez marquer au moins deux lignes.");
		Messages.put("ausgewaehlte_bestaende_duerfen_keine_unterschiedlichen_artikel_enthalten.", "Les stocks sélectionnés ne doivent pas contenir des articles différents.");
		Messages.put("artikel_duerfen_keine_unterschiedlichen_ust.-satz_haben.", "Les articles ne peuvent pas avoir des taux de TVA différents.");
		Messages.put("ein_ausgewaehltes_objekt_ist_gelockt.", "L'objet sélectionné est verrouillé.");
		Messages.put("lagerbezeichnung", "Nom de stock");
		Messages.put("sitzung", "Session");
		Messages.put("gevo", "Cas d'affaires");
		// Old and new values are paired keys with the suffixes _alt and _neu. The French words for
		// 'old' and 'new' vary between entries ('ancienne', 'vieux', 'nouveau', 'neuf'), each set
		// per literal.
		Messages.put("anzahl_alt", "Quantité ancienne");
		Messages.put("anzahl_neu", "Quantité nouvelle");
		Messages.put("differenz", "Différence");
		Messages.put("lager_alt", "Stock vieux");
		Messages.put("lagerplatz_alt", "Lieu de stockage vieux");
		Messages.put("lager_neu", "Stock neuf");
		Messages.put("lagerplatz_neu", "Lieu de stockage nouveau");
		Messages.put("referenznummer", "Numéro de réference");
		Messages.put("referenzbezeichnung", "Désignation de référence");
		Messages.put("referenztyp", "Type de référence");
		Messages.put("referenz", "Référence");
		Messages.put("alter_lagerplatz", "Ancien lieu de stockage");
		Messages.put("neuer_lagerplatz", "Nouvel lieu de stockage");
		Messages.put("steuerschuldnerschaft_des_leistungsempfaengers", "Obligation fiscale du bénéficiaire");
		Messages.put("monat", "Mois");
		Messages.put("verleihung", "Location");
		Messages.put("neues_gebaeude", "Nouveau bâtiment");
		Messages.put("gebaeuden", "Bâtiments");
		Messages.put("neuer_raum", "Nouvelle chambre");
		Messages.put("raeume", "Chambres");
		Messages.put("neuer_schrank", "Nouveau placard");
		Messages.put("schraenke", "Placards");
		Messages.put("neue_regal", "Nouvelle étagère");
		Messages.put("ausleihung", "Prêt");
		Messages.put("neue_ausleihung", "Nouveau prêt");
		Messages.put("ausleihungen", "Prêts");
		Messages.put("wochentag", "Jour de semaine");
		Messages.put("zusaetzliche_information", "Informations complémentaires");
		// Seven weekday abbreviations, listed here from 'so.' to 'sa.'. Keys and values both end
		// in a period. Each put names its own key, so the order of these lines matters only to a
		// reader.
		Messages.put("so.", "Dim.");
		Messages.put("mo.", "Lu.");
		Messages.put("di.", "Mar.");
		Messages.put("mi.", "Mer.");
		Messages.put("do.", "Jeu.");
		Messages.put("fr.", "Ven.");
		Messages.put("sa.", "Sam.");
		Messages.put("uhrzeit", "Horaire");
		Messages.put("abzug_fuer_fruehstueck", "Déduction pour le petit déjeuner");
		Messages.put("abzug_fuer_mittagessen", "Déduction pour le déjeuner");
		Messages.put("abzug_fuer_abendessen", "Déduction pour le dîner");
		Messages.put("kostenart", "Type de coût");
		// Keys ending in 00 hold the region headings Amériques, Europe and Asie-Pacifique, and the
		// keys sharing each hundreds digit hold places in that region; cloud205, for example, sits
		// in the 200 group headed by 'Europe'. The grouping exists only in the key spelling, and
		// nothing here links a place to its heading.
		Messages.put("cloud100", "Amériques");
		Messages.put("cloud101", "Oregon");
		Messages.put("cloud102", "Los Angeles");
		Messages.put("cloud103", "Iowa");
		Messages.put("cloud104", "Caroline du Sud");
		Messages.put("cloud105", "Virginie du Nord");
		Messages.put("cloud106", "Montréal");
		Messages.put("cloud107", "São Paulo");
		Messages.put("cloud200", "Europe");
		Messages.put("cloud201", "Londres");
		Messages.put("cloud202", "Belgique");
		Messages.put("cloud203", "Pays-Bas");
		Messages.put("cloud204", "Zurich");
		Messages.put("cloud205", "Francfort");
		Messages.put("cloud206", "Finlande");
		Messages.put("cloud300", "Asie-Pacifique");
		Messages.put("cloud301", "Mumbai");
		Messages.put("cloud302", "Singapour");
		Messages.put("cloud303", "Hong Kong");
		Messages.put("cloud304", "Taïwan");
		Messages.put("cloud305", "Tokyo");
		Messages.put("cloud306", "Osaka");
		Messages.put("cloud307", "Sydney");
		Messages.put("daten_in_cloud_speichern", "Stocker des données dans les Cloud");
		Messages.put("hosting-konto", "Compte de l'hébergeur");
		Messages.put("bitte_geben_sie_ein_hosting-konto_an.", "Veuillez entrer un compte de l'hébergeur.");
		Messages.put("hosting-konto_nicht_gefunden.", "Compte de l'hébergeur non trouvé.");
		// This long key has a '._' sentence break and hyphenated words. The value has two French
		// sentences, the second asking the user to click the activation link in the e-mail.
		Messages.put("hosting-konto_ist_nicht_aktiv._bitte_klicken_sie_auf_den_aktivierungslink_in_der_e-mail.", "Le compte de l'hébergeur n'est pas actif. Veuillez cliquer sur le lien d'activation dans l'e-mail.");
		Messages.put("cloud-datenbank", "Cloud-base de données");
		Messages.put("neue_datenbank_anlegen", "Créer une nouvelle base de données");
		Messages.put("speicherort", "Localisation");
		Messages.put("eine_bestehende_datenbank_nutzen", "Utiliser une base de données existante");
		Messages.put("spaltenbezeichnung", "Étiquette de colonne");
		Messages.put("positionstyp", "Catégorie");
		// The rv_ keys with bare numbers are neither consecutive nor sorted, and two of them,
		// rv_897 and rv_102, hold the same text. They are independent entries, so editing one
		// leaves the other unchanged.
		Messages.put("rv_910", "Mon adresse 1");
		Messages.put("rv_897", "Société Renard Conseil");
		Messages.put("rv_901", "12, rue des Tilleuls");
		Messages.put("rv_911", "F-00000 Exempleville");
		Messages.put("rv_912", "contact@renard-conseil.example");
		Messages.put("rv_913", "http://renard-conseil.example");
		Messages.put("rv_914", "Propriétaire");
		Messages.put("rv_900", "Paul Renard");
		Messages.put("rv_902", "Téléphone : 00 00 00 00 01");
		Messages.put("rv_903", "Fax : 00 00 00 00 02");
		Messages.put("rv_909", "Les données de mon compte 1");
		Messages.put("rv_102", "Société Renard Conseil");
		Messages.put("rv_139", "Banque Epargne populaire");
		Messages.put("rv_iban", "FR000000000000000000000");
		Messages.put("rv_bic", "XXXXFRXXXXXX");
		// Four footer texts are numbered 1 to 4, like the #footer_col1# to #footer_col4# tokens in
		// the template and the .footer1 to .footer4 rules in the stylesheets below. Each joins its
		// lines with '\n', and footers 2 to 4 open with a heading that ends in a colon.
		Messages.put("rv_footer1", "Société Renard Conseil\n" +
				"RCS-21112\n" +
				"Conseil d'administration :\n" +
				"Paul Renard");
		Messages.put("rv_footer2", "Adresse:\n" +
				"Société Renard Conseil\n" +
				"12, rue des Tilleuls \n" +
				"00000 Exempleville\n" +
				"France");
		Messages.put("rv_footer3", "Contact:\n" +
				"Téléphone : 00 00 00 00 01\n" +
				"Fax : 00 00 00 00 02\n" +
				"Email : contact@renard-conseil.example\n" +
				"Web : www.renard-conseil.example");
		Messages.put("rv_footer4", "Coordonnées bancaires:\n" +
				"Société Renard Conseil\n" +
				"Compte: 0000000\n" +
				"BIC : 000000\n" +
				"Banque : Banque Epargne Populaire");
		// Mail entries come in threes per number: _betr holds a short line, _txt the body and _bez
		// a name, with the names listed together further down. This body uses dotted tokens such
		// as !montant.brut! and !coordonneesbancaires.titulaire!, stored as literal text.
		Messages.put("rv_mail_1_betr", "Facture de nos prestations");
		Messages.put("rv_mail_1_txt", "!civilite!,\n" +
				"\n" +
				"Ci-joint vous trouverez la facture de nos prestations. Veuillez procéder au virement du montant !montant.brut! sur le compte suivant:\n" +
				"\n" +
				"Titulaire du compte: !coordonneesbancaires.titulaire!\n" +
				"Numéro de compte: !coordonneesbancaires.compte!\n" +
				"Code de banque: !coordonneesbancaires.bic!\n" +
				"Banque: !coordonneesbancaires.banque!\n" +
				"\n" +
				"Avec l'usage: !usage!\n" +
				"\n" +
				"Je reste à votre disposition pour d'éventuelles questions.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"Paul Renard");
		// This _betr value is nothing but the token !objet!. The same one-token value recurs for
		// most numbers, while numbers 1, 9, 11, 12 and 14 hold fixed words instead.
		Messages.put("rv_mail_2_betr", "!objet!");
		Messages.put("rv_mail_2_txt", "!civilite!,\n" +
				"\n" +
				"Ci-joint vous trouverez la facture de nos prestations. La somme !montant.brut! va être débitée de votre compte dans les prochains jours.\n" +
				"\n" +
				"Je reste à votre disposition pour d'éventuelles questions.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"Paul Renard");
		// Bodies 2, 3 and 4 share their opening, closing and signature and differ only in the
		// sentence after the attachment line: amount to be debited, received in cash, or paid in
		// advance.
		Messages.put("rv_mail_3_betr", "!objet!");
		Messages.put("rv_mail_3_txt", "!civilite!,\n" +
				"\n" +
				"Ci-joint vous trouverez la facture de nos prestations. La somme !montant.brut! sera reçue en espèces.\n" +
				"\n" +
				"Je reste à votre disposition pour d'éventuelles questions.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"Paul Renard");
		Messages.put("rv_mail_4_betr", "!objet!");
		Messages.put("rv_mail_4_txt", "!civilite!,\n" +
				"\n" +
				"Ci-joint vous trouverez la facture de nos prestations. La facture a été payée en avance.\n" +
				"\n" +
				"Je reste à votre disposition pour d'éventuelles questions.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"Paul Renard");
		Messages.put("rv_mail_5_betr", "!objet!");
		// Bodies 5, 6, 7, 10, 11, 12 and 13 share one shape: salutation, blank line, one sentence,
		// blank line, closing formula and a bracketed line to fill in.
		Messages.put("rv_mail_5_txt", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci-joint notre offre.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_mail_6_betr", "!objet!");
		Messages.put("rv_mail_6_txt", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci-joint notre confirmation de commande.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_mail_7_betr", "!objet!");
		Messages.put("rv_mail_7_txt", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci-joint notre commande.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_mail_8_betr", "!objet!");
		// With no sentence in between, the three consecutive '\n' after the salutation give two
		// empty lines before 'Sincères salutations,'.
		Messages.put("rv_mail_8_txt", "!civilite!,\n" +
				"\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_mail_9_betr", "Email");
		// Bodies 9 and 14 hold only the bracketed request to insert text, with no salutation
		// token.
		Messages.put("rv_mail_9_txt", "[Veuillez insérer]");
		Messages.put("rv_mail_10_betr", "!objet!");
		Messages.put("rv_mail_10_txt", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci joint notre rappel de paiement.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_mail_11_betr", "Résiliation");
		Messages.put("rv_mail_11_txt", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci joint notre résiliation.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_mail_12_betr", "Confirmation de résiliation");
		Messages.put("rv_mail_12_txt", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci-joint notre confirmation de résiliation.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_mail_13_betr", "!objet!");
		Messages.put("rv_mail_13_txt", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci joint notre bon de commande.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_mail_14_betr", "Rappel");
		Messages.put("rv_mail_14_txt", "[Veuillez insérer]");
		// Names for the fourteen mail texts. The first four carry the prefixes S01 to S04 and, in
		// parentheses, the way of payment their bodies describe. The rest reuse document-type
		// words.
		Messages.put("rv_mail_1_bez", "S01 Standard (Virement)");
		Messages.put("rv_mail_2_bez", "S02 Standard (Prélèvement )");
		Messages.put("rv_mail_3_bez", "S03 Standard (reçu en espèces)");
		Messages.put("rv_mail_4_bez", "S04 Standard (Paiement anticipé)");
		Messages.put("rv_mail_5_bez", "Offre");
		Messages.put("rv_mail_6_bez", "Confirmation de commande");
		Messages.put("rv_mail_7_bez", "Commande");
		Messages.put("rv_mail_8_bez", "Lettre");
		Messages.put("rv_mail_9_bez", "Email");
		Messages.put("rv_mail_10_bez", "Rappel");
		Messages.put("rv_mail_11_bez", "Résiliation");
		Messages.put("rv_mail_12_bez", "Confirmation de résiliation");
		Messages.put("rv_mail_13_bez", "Bon de livraison");
		Messages.put("rv_mail_14_bez", "Rappel");
		Messages.put("rv_889", "non classé");
		Messages.put("rv_896", "Mon pied de page 1");
		Messages.put("rv_892", "Modèle de texte 1");
		// The two invoice texts follow the opening and closing split: the first ends after the
		// attachment sentence, the second holds the payment request and the signature.
		Messages.put("rv_rechnung_txt1", "Madame, Monsieur,\n" +
				"\n" +
				"Ci-joint vous trouverez la facture de nos prestations.");
		Messages.put("rv_rechnung_txt2", "Veuillez virer le montant sur notre compte dans les 14 jours.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"Paul Renard");
		// Fifteen document-text names. The number at the end lines up with the rv_dok_txt1_ and
		// rv_dok_txt2_ entries below by content: 10 names a delivery-note text and rv_dok_txt1_10
		// announces the delivered products, and 13 to 15 are the three reminder levels.
		Messages.put("rv_dok_bez_1", "Texte de l'offre 1");
		Messages.put("rv_dok_bez_2", "Texte de l'offre 2");
		Messages.put("rv_dok_bez_3", "Texte de confirmation de commande 1");
		Messages.put("rv_dok_bez_4", "Texte de commande 1");
		Messages.put("rv_dok_bez_5", "Lettre - modèle vierge");
		Messages.put("rv_dok_bez_6", "Lettre - Annulation de prélèvement");
		Messages.put("rv_dok_bez_7", "Lettre - Livraison ultérieure en raison de manque");
		Messages.put("rv_dok_bez_8", "Lettre - Résiliation du contrat");
		Messages.put("rv_dok_bez_9", "Texte de rappel 1");
		Messages.put("rv_dok_bez_10", "Texte Bon de livraison 1");
		Messages.put("rv_dok_bez_11", "Texte de résiliation 1");
		Messages.put("rv_dok_bez_12", "Texte Confirmation de résiliation 1");
		Messages.put("rv_dok_bez_13", "Rappel (niveau de relance 1)");
		Messages.put("rv_dok_bez_14", "Rappel (niveau de relance 2)");
		Messages.put("rv_dok_bez_15", "Rappel (niveau de relance 3)");
		// rv_dok_txt1_1 and rv_dok_txt1_2 hold identical text, as do rv_dok_txt1_14 and
		// rv_dok_txt1_15 further down. They are separate entries, so each pair stays equal only
		// while both literals are edited together.
		Messages.put("rv_dok_txt1_1", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci-joint notre offre.");
		Messages.put("rv_dok_txt1_2", "!civilite!,\n" +
				"\n" +
				"Veuillez trouver ci-joint notre offre.");
		Messages.put("rv_dok_txt1_3", "!civilite!,\n" +
				"\n" +
				"Ce courrier confirme votre commande.");
		Messages.put("rv_dok_txt1_4", "!civilite!,\n" +
				"\n" +
				"Nous nous réjouissons de passer la commande suivante.");
		// The opening for the blank letter is just the salutation followed by two '\n'. The value
		// ends in an empty line and contains no sentence.
		Messages.put("rv_dok_txt1_5", "!civilite!,\n" +
				"\n");
		Messages.put("rv_dok_txt1_6", "!civilite!,\n" +
				"\n" +
				"Je souhaite par la présente réctracter l'autorisation de prélèvement automatique sur mon compte courant. Veuillez m'envoyer à l'avenir les factures par courrier écrit par la Poste pour le compte client : (numéro client)");
		// Fill-in hints in this group are written in parentheses, such as '(insérer date)', while
		// the older letter texts higher up use square brackets. Both styles are ordinary text.
		Messages.put("rv_dok_txt1_7", "!civilite!,\n" +
				"\n" +
				"Le (insérer date), je vous ai commandé (insérer désignation produit). Vous avez confirmé la commande et vous m'avez livré la marchandise le (insérer date).\n" +
				"\n" +
				"La marchandise est défectueuse: (insérer description) \n" +
				"\n" +
				"J'exige que vous me fassiez parvenir au plus tard le (insérer date) un produit (désignation produit) non défectueux. J'insiste sur le fait que d'éventuels frais de transport ou de déplacement sont à vos frais. La marchandise défectueuse qui m'a été livrée est désormais en votre possession. \n" +
				"\n" +
				"Dans le cas où vous ne donneriez pas suite à ma demande de réparation, je me réserve le droit d'engager des poursuites juridiques à votre égard.");
		Messages.put("rv_dok_txt1_8", "!civilite!,\n" +
				"\n" +
				"Par la présente, je résilie mon contrat concernant (insérer description) dans le respect des délais et ce dès que possible.\n" +
				"\n" +
				"Veuillez m'envoyer dans les prochains jours une confirmation de résiliation avec indication de la date de fin du contrat. Merci beacoup !");
		Messages.put("rv_dok_txt1_9", "!civilite!,\n" +
				"\n" +
				"Il y a peu, je vous ai envoyé une proposition de contrat avec demande de retour. Malheureusement je n'ai pas eu de retour à ce sujet. Ainsi, je vous envoie cet email de rappel.");
		Messages.put("rv_dok_txt1_10", "!civilite!,\n" +
				"\n" +
				"En vertu de la commande, nous livrons les produits suivants :");
		Messages.put("rv_dok_txt1_11", "!civilite!,\n" +
				"\n" +
				"Par la présente, je résilie mon contrat (veuillez insérer) dès que possible.\n" +
				"\n" +
				"Toute autorisation de prélèvement expire avec cette résiliation. Veuillez m'envoyer une confirmation de résiliation avec la date de fin du contrat.\n" +
				"\n" +
				"Merci beaucoup par avance.");
		Messages.put("rv_dok_txt1_12", "!civilite!,\n" +
				"\n" +
				"Par la présente, nous vous confirmons votre résiliation prenant effet le (insérer date).");
		Messages.put("rv_dok_txt1_13", "!civilite!,\n" +
				"\n" +
				"Il y a peu, nous vous avons envoyé une demande de paiement des factures impayées de votre contrat. Nous n'avons malheureusement pas reçu, à ce jour, de paiement pour ces factures.");
		Messages.put("rv_dok_txt1_14", "!civilite!,\n" +
				"\n" +
				"Suite à plusieurs rappels, nous n’avons malheureusement pas encore reçu de paiement pour les factures (veuillez insérer le nom de la société) impayées à ce jour. Ainsi, nous vous prions à nouveau de virer la somme dûe de la facture sans déduction sur notre compte.");
		Messages.put("rv_dok_txt1_15", "!civilite!,\n" +
				"\n" +
				"Suite à plusieurs rappels, nous n’avons malheureusement pas encore reçu de paiement pour les factures (veuillez insérer le nom de la société) impayées à ce jour. Ainsi, nous vous prions à nouveau de virer la somme dûe de la facture sans déduction sur notre compte.");
		// The rv_dok_txt2_ entries close the matching openings. Numbers 2, 4 and 5 hold identical
		// text, and numbers 6 to 9 are identical too: each starts with '\n' and holds only the
		// closing formula and the fill-in line.
		Messages.put("rv_dok_txt2_1", "Nous espérons que notre offre répond à vos attentes, nous nous réjouissons d'une future commande de votre part.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_2", "Nous restons à votre disposition pour d'éventuelles questions.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_3", "Vous trouverez tous les détails commerciaux dans la confirmation de commande ci-jointe.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_4", "Nous restons à votre disposition pour d'éventuelles questions.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_5", "Nous restons à votre disposition pour d'éventuelles questions.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_6", "\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_7", "\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_8", "\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_9", "\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		// Closing number 10 goes with the delivery-note opening that lists the products. It adds a
		// retention-of-title sentence before the closing formula.
		Messages.put("rv_dok_txt2_10", "Les produits restent en notre possession (sous réserve de propriété), ce jusqu'au paiement complet.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_11", "Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_12", "Votre compte ne sera pas débité.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		// Reminder closings 13, 14 and 15 show !montant.brut! inside <b> tags and use
		// !numeroFacture! for the payment reference. 14 and 15 are identical, while 13 differs in
		// the middle paragraph about further costs.
		Messages.put("rv_dok_txt2_13", "Par conséquent, s'il vous plaît transférer le montant de la facture due <b>!montant.brut!</b> immédiatement sans déduction à notre compte: \n" +
				"\n" +
				"[Veuillez renseigner le titulaire du compte.]\n" +
				"IBAN: [Veuillez insérer]\n" +
				"BIC: [Veuillez insérer]\n" +
				"Usage: !numeroFacture!\n" +
				"\n" +
				"Nous insistons sur le fait qu'en cas de non-paiement, des surcoûts de relance pour d'évenutels rappels surviendraient.\n" +
				"\n" +
				"Si le paiement de la facture venait à être effectué en même temps que l'arrivée de ce message, alors ne tenez pas compte de cet email.\n" +
				"\n" +
				"Nous restons à votre disposition pour d'éventuelles questions sur votre facture par email ou bien par le formulaire de contact.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		// Two spaces follow 'frais.' inside the long paragraph. They are literal characters in the
		// value, and in HTML rendering consecutive spaces collapse into one.
		Messages.put("rv_dok_txt2_14", "Par conséquent, s'il vous plaît transférer le montant de la facture due <b>!montant.brut!</b> immédiatement sans déduction à notre compte: \n" +
				"\n" +
				"[Veuillez renseigner le titulaire du compte.]\n" +
				"IBAN: [Veuillez insérer]\n" +
				"BIC: [Veuillez insérer]\n" +
				"Usage: !numeroFacture!\n" +
				"\n" +
				"Dans le cas où vous ne procéderiez pas immédiatement au paiement de la somme totale, nous allons nous trouver dans l’obligation d’en faire part à notre société de recouvrement. Cela vous occasionnera alors d’autres frais.  Si le paiement de la facture venait à être effectué en même temps que l'arrivée de ce message, alors ne tenez pas compte de cet email.\n" +
				"\n" +
				"Nous restons à votre disposition pour d'éventuelles questions sur votre facture par email ou bien par le formulaire de contact.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		Messages.put("rv_dok_txt2_15", "Par conséquent, s'il vous plaît transférer le montant de la facture due <b>!montant.brut!</b> immédiatement sans déduction à notre compte: \n" +
				"\n" +
				"[Veuillez renseigner le titulaire du compte.]\n" +
				"IBAN: [Veuillez insérer]\n" +
				"BIC: [Veuillez insérer]\n" +
				"Usage: !numeroFacture!\n" +
				"\n" +
				"Dans le cas où vous ne procéderiez pas immédiatement au paiement de la somme totale, nous allons nous trouver dans l’obligation d’en faire part à notre société de recouvrement. Cela vous occasionnera alors d’autres frais.  Si le paiement de la facture venait à être effectué en même temps que l'arrivée de ce message, alors ne tenez pas compte de cet email.\n" +
				"\n" +
				"Nous restons à votre disposition pour d'éventuelles questions sur votre facture par email ou bien par le formulaire de contact.\n" +
				"\n" +
				"Sincères salutations,\n" +
				"[Veuillez insérer]");
		// Seven status words numbered 1 to 7, each a lower-case participle. The numbering follows
		// no visible order of steps, so nothing can be inferred from the sequence.
		Messages.put("rv_dok_status_1", "refusé");
		Messages.put("rv_dok_status_2", "accepté");
		Messages.put("rv_dok_status_3", "terminé");
		Messages.put("rv_dok_status_4", "créé");
		Messages.put("rv_dok_status_5", "imprimé");
		Messages.put("rv_dok_status_6", "ouvert");
		Messages.put("rv_dok_status_7", "expédié");
		Messages.put("rv_891", "Virement sur le compte");
		Messages.put("rv_890", "En espèces");
		// Forty numbered entries. Thirty-nine of them hold the same short value, and only number
		// 31 holds a French label, the same text as rv_ausg_konto_64 below.
		Messages.put("nur_de_euerkonto_1", "X-X-L");
		Messages.put("nur_de_euerkonto_2", "X-X-L");
		Messages.put("nur_de_euerkonto_3", "X-X-L");
		Messages.put("nur_de_euerkonto_4", "X-X-L");
		Messages.put("nur_de_euerkonto_5", "X-X-L");
		Messages.put("nur_de_euerkonto_6", "X-X-L");
		Messages.put("nur_de_euerkonto_7", "X-X-L");
		Messages.put("nur_de_euerkonto_8", "X-X-L");
		Messages.put("nur_de_euerkonto_9", "X-X-L");
		Messages.put("nur_de_euerkonto_10", "X-X-L");
		Messages.put("nur_de_euerkonto_11", "X-X-L");
		Messages.put("nur_de_euerkonto_12", "X-X-L");
		Messages.put("nur_de_euerkonto_13", "X-X-L");
		Messages.put("nur_de_euerkonto_14", "X-X-L");
		Messages.put("nur_de_euerkonto_15", "X-X-L");
		Messages.put("nur_de_euerkonto_16", "X-X-L");
		Messages.put("nur_de_euerkonto_17", "X-X-L");
		Messages.put("nur_de_euerkonto_18", "X-X-L");
		Messages.put("nur_de_euerkonto_19", "X-X-L");
		Messages.put("nur_de_euerkonto_20", "X-X-L");
		Messages.put("nur_de_euerkonto_21", "X-X-L");
		Messages.put("nur_de_euerkonto_22", "X-X-L");
		Messages.put("nur_de_euerkonto_23", "X-X-L");
		Messages.put("nur_de_euerkonto_24", "X-X-L");
		Messages.put("nur_de_euerkonto_25", "X-X-L");
		Messages.put("nur_de_euerkonto_26", "X-X-L");
		Messages.put("nur_de_euerkonto_27", "X-X-L");
		Messages.put("nur_de_euerkonto_28", "X-X-L");
		Messages.put("nur_de_euerkonto_29", "X-X-L");
		Messages.put("nur_de_euerkonto_30", "X-X-L");
		Messages.put("nur_de_euerkonto_31", "Dépenses de restauration");
		Messages.put("nur_de_euerkonto_32", "X-X-L");
		Messages.put("nur_de_euerkonto_33", "X-X-L");
		Messages.put("nur_de_euerkonto_34", "X-X-L");
		Messages.put("nur_de_euerkonto_35", "X-X-L");
		Messages.put("nur_de_euerkonto_36", "X-X-L");
		Messages.put("nur_de_euerkonto_37", "X-X-L");
		Messages.put("nur_de_euerkonto_38", "X-X-L");
		Messages.put("nur_de_euerkonto_39", "X-X-L");
		Messages.put("nur_de_euerkonto_40", "X-X-L");
		// Seventy-one expense-account labels, numbered 1 to 71. Some repeat: 7 and 11 hold the
		// same text, and 15 differs from them only by the plural s, so a change to one does not
		// reach the others.
		Messages.put("rv_ausg_konto_1", "Amortissement des immobilisations");
		Messages.put("rv_ausg_konto_2", "Achats de bureau / bureau, etc");
		Messages.put("rv_ausg_konto_3", "Les équipements de travail");
		Messages.put("rv_ausg_konto_4", "Louer au prorata (coûts d'occupation) pour les travailleurs indépendants");
		Messages.put("rv_ausg_konto_5", "Les coûts de démarrage");
		Messages.put("rv_ausg_konto_6", "Frais juridiques");
		Messages.put("rv_ausg_konto_7", "Vêtements de travail");
		Messages.put("rv_ausg_konto_8", "Frais bancaires / Intérêts");
		Messages.put("rv_ausg_konto_9", "Contributions à des associations professionnelles");
		Messages.put("rv_ausg_konto_10", "Frais d'exploitation / Injonction de payer");
		Messages.put("rv_ausg_konto_11", "Vêtements de travail");
		Messages.put("rv_ausg_konto_12", "Excursion d'entreprise, Fête d'entreprise");
		Messages.put("rv_ausg_konto_13", "Indemnités forfaitaires d'entreprises");
		// The percentage here and the amounts in later labels, such as 35€ and 30ct, are text
		// only. Nothing in this class computes with them.
		Messages.put("rv_ausg_konto_14", "Frais de réception 70%");
		Messages.put("rv_ausg_konto_15", "Vêtement de travail");
		Messages.put("rv_ausg_konto_16", "Fournitures de bureau");
		Messages.put("rv_ausg_konto_17", "Bouquets de fleurs");
		Messages.put("rv_ausg_konto_18", "Ordinateur / Ordinateur portable / Accesoire");
		Messages.put("rv_ausg_konto_19", "Vol Perte (avec circonstances)");
		Messages.put("rv_ausg_konto_20", "Gestion du ménage en couple");
		Messages.put("rv_ausg_konto_21", "Semelles");
		Messages.put("rv_ausg_konto_22", "Assurance pour l'électronique");
		Messages.put("rv_ausg_konto_23", "Littérature spécialisée");
		Messages.put("rv_ausg_konto_24", "Frais de déplacement entre le domicile et l'exploitation");
		Messages.put("rv_ausg_konto_25", "Coûts de formation");
		Messages.put("rv_ausg_konto_26", "Vélo");
		Messages.put("rv_ausg_konto_27", "Prestations sociales volontaires");
		Messages.put("rv_ausg_konto_28", "Taxes de franchise");
		Messages.put("rv_ausg_konto_29", "Cadeaux jusqu'à 35€");
		Messages.put("rv_ausg_konto_30", "Coûts de la page d'accueil");
		Messages.put("rv_ausg_konto_31", "Assurance garantie responsabilité civile (d'entreprise)");
		Messages.put("rv_ausg_konto_32", "Déduction d'investissement");
		Messages.put("rv_ausg_konto_33", "Frais internet");
		Messages.put("rv_ausg_konto_34", "Frais de garde des enfants / dépenses spéciales");
		Messages.put("rv_ausg_konto_35", "Petits électroménagers");
		Messages.put("rv_ausg_konto_36", "Frais de gestion de compte");
		Messages.put("rv_ausg_konto_37", "Leasing");
		Messages.put("rv_ausg_konto_38", "Coûts salariaux");
		Messages.put("rv_ausg_konto_39", "Frais liés aux véhicules / Kilomètres parcourus à titre professionnel");
		Messages.put("rv_ausg_konto_40", "Frais de parking");
		Messages.put("rv_ausg_konto_41", "Lavage auto");
		Messages.put("rv_ausg_konto_42", "Coûts de process");
		Messages.put("rv_ausg_konto_43", "Commissions");
		Messages.put("rv_ausg_konto_44", "Paiements échelonnés");
		Messages.put("rv_ausg_konto_45", "Coûts des locaux");
		Messages.put("rv_ausg_konto_46", "Assurance protection juridique");
		Messages.put("rv_ausg_konto_47", "Frais de voyage selon justificatif");
		Messages.put("rv_ausg_konto_48", "Frais de voyage / Kilomètres parcourus à titre professionnel x 30ct");
		Messages.put("rv_ausg_konto_49", "Nettoyage vêtements de travail");
		Messages.put("rv_ausg_konto_50", "Réparations");
		Messages.put("rv_ausg_konto_51", "Avantages en nature");
		Messages.put("rv_ausg_konto_52", "Indemnités");
		Messages.put("rv_ausg_konto_53", "Dépenses liées au sponsoring");
		Messages.put("rv_ausg_konto_54", "Intérêts passifs / Dépenses d'exploitation");
		Messages.put("rv_ausg_konto_55", "Frais de conseil juridique");
		Messages.put("rv_ausg_konto_56", "Faire un don");
		Messages.put("rv_ausg_konto_57", "Taxe professionnelle (n'est plus déductible des dépenses d'exploitation)");
		Messages.put("rv_ausg_konto_58", "Coûts de communication téléphonique");
		Messages.put("rv_ausg_konto_59", "Coûts de téléphonie mobile");
		Messages.put("rv_ausg_konto_60", "Frais de déménagement");
		Messages.put("rv_ausg_konto_61", "Pré-inscription à la TVA");
		Messages.put("rv_ausg_konto_62", "Accident avec la voiture");
		Messages.put("rv_ausg_konto_63", "Primes d'assurance");
		Messages.put("rv_ausg_konto_64", "Dépenses de restauration");
		Messages.put("rv_ausg_konto_65", "Taxe prépayée");
		Messages.put("rv_ausg_konto_66", "Achat de marchandises");
		Messages.put("rv_ausg_konto_67", "Outils");
		Messages.put("rv_ausg_konto_68", "Coûts de publicité");
		Messages.put("rv_ausg_konto_69", "Annonces");
		Messages.put("rv_ausg_konto_70", "Matériel d'emballage");
		Messages.put("rv_ausg_konto_71", "Frais postaux (timbres, colis)");
		// Names the default template whose HTML and two stylesheets are the next three entries,
		// which the Java compiler treats as plain strings and does not check. In the HTML, the
		// positions table sits between the HTML comments TABB and TABE, which render as nothing.
		// #cl_name1##cl_name2_e# places two tokens with no separator, so whatever replaces them
		// runs together.
		Messages.put("rv_rechnungsvorlage_bez", "Modèle par défaut");
		// Holds the whole invoice page as one string with #name# tokens stored literally. #css#
		// sits inside <style>, so text put there is read as CSS. The footer columns appear twice,
		// in div.footer at the top and div.footerhtml at the end, and each stylesheet below shows
		// one of them. The two floats are 66% and 33% wide, 99% in total, so they share a line
		// until clear:both. In the totals rows #cols-count-minus-1# is a colspan: for a
		// seven-column table it would be 6, leaving the last cell for the amount and &#8364;, the
		// euro sign.
		Messages.put("rv_rechnungsvorlage_html", "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
				"<head>\n" +
				"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n" +
				"<title>Template-R0</title>\n" +
				"<!--link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" /-->\n" +
				"<style>#css#</style>\n" +
				"</head>\n" +
				"<body>\n" +
				"\n" +
				"<div class=\"footer\">\n" +
				"\t\t#footer_col1#\n" +
				"\t\t#footer_col2#\n" +
				"\t\t#footer_col3#\n" +
				"\t\t#footer_col4#\n" +
				"</div>\n" +
				"\n" +
				" <div>\n" +
				" \t<div style=\"float:left;width:66%;\">\n" +
				"\t\t<div id=\"logoDiv\" style=\"background-image:url(#logo#);background-repeat:no-repeat;\"></div>\n" +
				"\t\t<div style=\"height:#envelope_window#px;\"></div>\n" +
				"\t\t<div style=\"padding-left:25px;\"><span style=\"font-size:7pt;\"><u>#address1# &#183; #address2# &#183; #address3#</u></span></div>\n" +
				"\t\t<div style=\"height:50px;font-size: 10pt;padding-left:25px;\">\n" +
				" \t\t\t#cl_name1##cl_name2_e#<br />#cl_str#<br />#cl_ind# #cl_city#</div>\n" +
				"\t</div>\n" +
				"\t<div style=\"float:left;width:33%;\">\n" +
				"\t\t<h3>#address1#</h3><br />\n" +
				"\t\t#address2#<br />\n" +
				"\t\t#address3#<br />\n" +
				"\t\t#address4#<br />\n" +
				"\t\t#address5#<br />\n" +
				"\t\t#address6#<br />\n" +
				"\t\t#address7#<br />\n" +
				"\t\t#address8#<br />\n" +
				"\t\t#address9#<br />\n" +
				"\t\t#address10#\n" +
				"\n" +
				"\t\t<br /><br />\n" +
				"\t\t#title_number#: #number#<br />\n" +
				"\t\t#title_cl_number#: #cl_number#<br />\n" +
				"\t\t#title_date#: #date#\n" +
				"\t\t<br /><br />\n" +
				"\t\t#title_servicedate_p# #servicedate#\n" +
				"\t</div>\n" +
				" </div>\n" +
				" <div style=\"clear:both;\"></div> \n" +
				" \n" +
				" <div style=\"\">\n" +
				" \t<br /><br /><h2>#name_b#</h2><br />\n" +
				" </div>\n" +
				" \n" +
				" <div class=\"body_html_min\">\n" +
				" \n" +
				"  <div style=\"\"><br />\n" +
				"#text1#\n" +
				" </div>\n" +
				" \n" +
				"<!--TABB-->\n" +
				" <div style=\"width:100%;\">\n" +
				" <br />\n" +
				"  <table style=\"width:100%;border:thin solid black;visibility:visible;\"  cellspacing=\"0\" class=\"tabPos\">\n" +
				"  \t<tr>\n" +
				"\t\t#table_header#\n" +
				"\t</tr>\n" +
				"\t#table#\n" +
				"\t<tr align=\"right\">\t\t\n" +
				"\t\t<td colspan=\"#cols-count-minus-1#\">#title_sumn_u#</td>\n" +
				"\t\t<td>#sumn# &#8364;</td>\n" +
				"\t</tr>\n" +
				"\t<tr align=\"right\">\n" +
				"\t\t<td colspan=\"#cols-count-minus-1#\">#title_tax_u#</td>\n" +
				"\t\t<td>#tax# %</td>\n" +
				"\t</tr>\n" +
				"\t<tr align=\"right\">\n" +
				"\t\t<td colspan=\"#cols-count-minus-1#\">#title_sumtax_u#</td>\n" +
				"\t\t<td>#sumtax# &#8364;</td>\n" +
				"\t</tr>\n" +
				"\t<tr align=\"right\">\n" +
				"\t\t<td colspan=\"#cols-count-minus-1#\"><b>#title_sum_u#</b></td>\n" +
				"\t\t<td style=\"border:thin solid black\"><b>#sumb#</b> &#8364;</td>\n" +
				"\t</tr>\n" +
				"  </table>\n" +
				"</div>\n" +
				"<!--TABE-->\n" +
				"\n" +
				"<div class=\"vorlagentext2\"><br />#text2#</div>\n" +
				"</div>\n" +
				"\n" +
				"\n" +
				"<div class=\"footerhtml\">\n" +
				"\t\t#footer_col1#\n" +
				"\t\t#footer_col2#\n" +
				"\t\t#footer_col3#\n" +
				"\t\t#footer_col4#\n" +
				"</div>\n" +
				"<div style=\"clear:both;\"></div> \n" +
				"<!--div style=\"height:20px;\"></div-->\n" +
				"\n" +
				"</body>\n" +
				"</html>\n");
		// Stylesheet for paged output. Both @page rules, the :first one included, set an 8.27in ×
		// 11.69in sheet, which is A4 (8.27 × 25.4 ≈ 210 mm, 11.69 × 25.4 ≈ 297 mm), with margins
		// from the #margin_…# tokens, while the body margin is 0. position: running(footer) takes
		// .footer out of the flow, and element(footer) in the bottom-center margin box repeats it
		// on each page, per CSS paged media. .footerhtml is display:none, so the second copy takes
		// no space. As CSS requires, renderers that do not support the -fs- properties ignore
		// them.
		Messages.put("rv_rechnungsvorlage_css1", "@font-face {\n" +
				"    font-family:#DEFAULT_FONT_NAME#;\n" +
				"    src: url(#DEFAULT_FONT_FILE#);\n" +
				"    -fs-pdf-font-embed: embed;\n" +
				"    -fs-pdf-font-encoding: Identity-H;\n" +
				"}\n" +
				"\n" +
				"@page :first { \n" +
				"size: 8.27in 11.69in;\n" +
				"margin-top: #margin_top#; \n" +
				"margin-left: #margin_left#; \n" +
				"margin-right: #margin_right#; \n" +
				"margin-bottom: #margin_bottom#;\n" +
				"-fs-flow-top: \"header\";\n" +
				"-fs-flow-bottom: \"footer\";\n" +
				"-fs-flow-left: \"left\";\n" +
				"-fs-flow-right: \"right\";\n" +
				"padding: 1em;\n" +
				"}\n" +
				"\n" +
				"@page { \n" +
				"size: 8.27in 11.69in;\n" +
				"margin-top: #margin_top#; \n" +
				"margin-left: #margin_left#; \n" +
				"margin-right: #margin_right#; \n" +
				"margin-bottom: #margin_bottom#;\n" +
				"-fs-flow-top: \"header\";\n" +
				"-fs-flow-bottom: \"footer\";\n" +
				"-fs-flow-left: \"left\";\n" +
				"-fs-flow-right: \"right\";\n" +
				"padding: 1em;\n" +
				"}\n" +
				"\n" +
				"div.header {\n" +
				"\tdisplay: block; \n" +
				"\tposition: running(header);\n" +
				"}\n" +
				"div.content {\n" +
				"\tpage-break-after: always;\n" +
				"}\n" +
				"@page { \n" +
				"\t@top-center { \n" +
				"\t\tcontent: element(header) \n" +
				"\t}\n" +
				"}\n" +
				"@page { \n" +
				"\t@bottom-center { \n" +
				"\t\tcontent: element(footer) \n" +
				"\t}\n" +
				"}\n" +
				"\n" +
				"\n" +
				"html {\n" +
				"/*background-color: #339;*/\n" +
				"}\n" +
				"\n" +
				"body {\n" +
				"\tmargin: 0px;\n" +
				"\tpadding: 0px;\n" +
				"\tbackground-color: white;\n" +
				"\tfont-family:#DEFAULT_FONT_NAME#,Arial Unicode MS,Verdana;\n" +
				"\tfont-size: 9pt;\n" +
				"}\n" +
				"\n" +
				"b {font-family:Arial, Helvetica, sans-serif;}\n" +
				"h2 {font-family:Arial, Helvetica, sans-serif;}\n" +
				"\n" +
				"\n" +
				"#logoDiv {\n" +
				"\theight:100px;\n" +
				"\twidth:400px; /*300*/\n" +
				"}\n" +
				"div.vorlagentext2{\n" +
				"\t\n" +
				"}\n" +
				"div.body_html_min{\n" +
				"\tmin-height:0px;\n" +
				"}\n" +
				".tabPos td{\n" +
				"\tpadding: 3px;\n" +
				"}\n" +
				".tabPos th{\n" +
				"\tpadding: 3px;\n" +
				"\tborder:thin solid black;\n" +
				"\ttext-align:center;\n" +
				"}\n" +
				".tabPos td{\n" +
				"\tpadding: 3px;\n" +
				"}\n" +
				".trow1{\n" +
				"\n" +
				"}\n" +
				".trow0{\n" +
				"\n" +
				"}\n" +
				".tcol1{\n" +
				"\ttext-align:center;\n" +
				"}\n" +
				".tcol2{\n" +
				"}\n" +
				".tcol3{\n" +
				"}\n" +
				".tcol4{\n" +
				"\ttext-align:center;\n" +
				"}\n" +
				".tcol5{\n" +
				"}\n" +
				".tcol6{\n" +
				"\ttext-align:center;\n" +
				"}\n" +
				".tcol7{\n" +
				"\ttext-align:right;\n" +
				"}\n" +
				".footer{\n" +
				"\tdisplay: block; \n" +
				"\twidth: 8in;\n" +
				"\tposition: running(footer);\n" +
				"}\n" +
				".footerhtml{\n" +
				"\tvisibility:hidden;\n" +
				"\tdisplay: none;\n" +
				"}\n" +
				".footer1{\n" +
				"\tfloat:left;\n" +
				"\ttext-align:left;\n" +
				"\t\n" +
				"\twhite-space: nowrap;\n" +
				"\toverflow:visible; \n" +
				"\ttext-overflow: ellipsis;\n" +
				"}\n" +
				".footer2{\n" +
				"\tfloat:left;\n" +
				"\ttext-align:left;\n" +
				"\t\n" +
				"\twhite-space: nowrap;\n" +
				"\toverflow:visible; \n" +
				"\ttext-overflow: ellipsis;\n" +
				"}\n" +
				".footer3{\n" +
				"\tfloat:left;\n" +
				"\ttext-align:left;\n" +
				"\t\n" +
				"\twhite-space: nowrap;\n" +
				"\toverflow:visible; \n" +
				"\ttext-overflow: ellipsis;\n" +
				"}\n" +
				".footer4{\n" +
				"\tfloat:left;\n" +
				"\ttext-align:left;\n" +
				"\t\n" +
				"\twhite-space: nowrap;\n" +
				"\toverflow:visible; \n" +
				"\ttext-overflow: ellipsis;\n" +
				"}\n");
		// Alternative stylesheet with no @page rule, so page size and margins are left to the
		// renderer, and the body gets a fixed 25px margin instead. It reverses the footer choice
		// of the first: div.footer is only visibility:hidden, which under CSS still keeps its box
		// at the top, and .footerhtml becomes a full-width block at the end. The closing-text div
		// sits inside div.body_html_min, so its 200px minimum counts within the 750px one, and the
		// visible footer starts at least 750px below the start of that block.
		Messages.put("rv_rechnungsvorlage_css2", "@font-face {\n" +
				"    font-family:#DEFAULT_FONT_NAME#;\n" +
				"    src: url(#DEFAULT_FONT_FILE#);\n" +
				"    -fs-pdf-font-embed: embed;\n" +
				"    -fs-pdf-font-encoding: Identity-H;\n" +
				"}\n" +
				"\n" +
				"\n" +
				"div.header {\n" +
				"\tdisplay: block; \n" +
				"\tposition: running(header);\n" +
				"}\n" +
				"div.content {\n" +
				"\tpage-break-after: always;\n" +
				"}\n" +
				"\n" +
				"\n" +
				"html {\n" +
				"/*background-color: #339;*/\n" +
				"}\n" +
				"\n" +
				"body {\n" +
				"\tmargin: 25px;\n" +
				"\tpadding: 0px;\n" +
				"\tbackground-color: white;\n" +
				"\tfont-family:#DEFAULT_FONT_NAME#,Arial Unicode MS,Verdana;\n" +
				"\tfont-size: 9pt;\n" +
				"}\n" +
				"\n" +
				"\n" +
				"#logoDiv {\n" +
				"\theight:100px;\n" +
				"\twidth:400px;\n" +
				"}\n" +
				"\n" +
				"#logoDiv {\n" +
				"\t\n" +
				"}\n" +
				"div.vorlagentext2{\n" +
				"\tmin-height: 200px;\n" +
				"}\n" +
				"\n" +
				"div.body_html_min{\n" +
				"\tmin-height:750px;\n" +
				"}\n" +
				".tabPos th{\n" +
				"\tpadding: 3px;\n" +
				"\tborder:thin solid black;\n" +
				"\ttext-align:center;\n" +
				"}\n" +
				".tabPos td{\n" +
				"\tpadding: 3px;\n" +
				"}\n" +
				".trow1{\n" +
				"\n" +
				"}\n" +
				".trow0{\n" +
				"\n" +
				"}\n" +
				".tcol1{\n" +
				"\ttext-align:center;\n" +
				"}\n" +
				".tcol2{\n" +
				"}\n" +
				".tcol3{\n" +
				"}\n" +
				".tcol4{\n" +
				"\ttext-align:center;\n" +
				"}\n" +
				".tcol5{\n" +
				"}\n" +
				".tcol6{\n" +
				"\ttext-align:center;\n" +
				"}\n" +
				".tcol7{\n" +
				"\ttext-align:right;\n" +
				"}\n" +
				"div.footer {\n" +
				"\tvisibility:hidden;\n" +
				"}\n" +
				".footerhtml {\n" +
				"\twidth: 100%;\n" +
				"}\n" +
				".footer1{\n" +
				"\tfloat:left;\n" +
				"\ttext-align:left;\n" +
				"\t\n" +
				"\twhite-space: nowrap;\n" +
				"\toverflow:visible; \n" +
				"\ttext-overflow: ellipsis;\n" +
				"}\n" +
				".footer2{\n" +
				"\tfloat:left;\n" +
				"\ttext-align:left;\n" +
				"\t\n" +
				"\twhite-space: nowrap;\n" +
				"\toverflow:visible; \n" +
				"\ttext-overflow: ellipsis;\n" +
				"}\n" +
				".footer3{\n" +
				"\tfloat:left;\n" +
				"\ttext-align:left;\n" +
				"\t\n" +
				"\twhite-space: nowrap;\n" +
				"\toverflow:visible; \n" +
				"\ttext-overflow: ellipsis;\n" +
				"}\n" +
				".footer4{\n" +
				"\tfloat:left;\n" +
				"\ttext-align:left;\n" +
				"\t\n" +
				"\twhite-space: nowrap;\n" +
				"\toverflow:visible; \n" +
				"\ttext-overflow: ellipsis;\n" +
				"}\n");
		// The name of the standard invoice type is stored separately from the template name above,
		// so the two can be renamed independently.
		Messages.put("rv_rechnungsart_bez", "Facture standard");
		// Seven column headings follow under numbered rv_ keys, the same count as the .tcol1 to
		// .tcol7 rules in both stylesheets, where columns 1, 4 and 6 are centred and 7 is
		// right-aligned. In a table with all seven columns, a colspan of 6 in the totals rows lets
		// each total label span six cells and leaves the seventh for the amount.
		Messages.put("rv_638", "N°");
		Messages.put("rv_338", "Identifiant");
		Messages.put("rv_895", "Poste");
		Messages.put("rv_420", "Facteur");
		Messages.put("rv_278", "Unité");
		Messages.put("rv_337", "Prix");
		Messages.put("rv_53", "Montant");
		Messages.put("nutzdauer", "Conditions d'utilisation");
		Messages.put("extnummer", "Ext. nombre");
		Messages.put("empfaenger", "Destinataire");
		// The key contains a comma followed by an underscore. The value keeps a comma in the same
		// place, but its capitalisation comes from the French literal.
		Messages.put("strasse,_hausnummer", "Rue, Numéro de rue");
		// Five stock-movement reasons follow: added by hand, changed by hand, merged, received
		// from a delivery and handed to customers. Each is a separate key with its own French
		// phrase.
		Messages.put("artikel_manuell_hinzugefuegt", "Articles ajouté manuellement");
		Messages.put("artikel_manuell_geaendert", "Articles modifié manuellement");
		Messages.put("artikel_zusammengefuegt", "Articles rassemblé");
		Messages.put("artikel_aus_lieferung_erhalten", "Articles reçus à la livraison");
		Messages.put("artikel_an_kunden_abgegeben", "Articles livrés aux clients");
		Messages.put("rest", "Reste");
		Messages.put("das_objekt_konnte_nicht_gespeichert_werden.", "L'objet n'a pas pu être enregistré.");
		Messages.put("datenbank_wird_aktualisiert", "La base de données est en cours de mise à jour");
		// Double quotes inside a value are written as \" escapes. The quoted state word
		// 'Brouillon' is also the value of 'entwurf' earlier, held there as a separate literal.
		Messages.put("die_abrechnung_kann_nicht_mehr_veraendert_werden._der_status_muss_entwurf_sein.", "Le compte ne peut plus être modifié. Le statut doit être \"Brouillon\".");
		// 'land_def' holds a country name that also appears inside several longer values. Changing
		// this entry does not change the country written in those texts.
		Messages.put("land_def", "France");
		Messages.put("prueflinger_auswaehlen", "Sélectionnez le candidat");
		Messages.put("kostenvoranschlag", "Prix estimé");
		Messages.put("auftrag", "Ordre");
		Messages.put("auftraege", "Ordres");
		Messages.put("farbe", "Couleur");
		Messages.put("ausgangsdatum_der_ware", "Date de début des marchandises");
		Messages.put("eingangsdatum_der_ware", "Date de réception de la marchandise");
		// This long key has commas and a '._' break, and it ends without a period while its French
		// value ends with one.
		Messages.put("ihre_testperiode_ist_abgelaufen._um_eine_vollstaendige_version_zu_erwerben,_besuchen_sie_bitte_die_internetseite", "Votre version de démonstration a expéré. Veuillez vous rendre sur notre site internet pour obtenir la version complète.");
		Messages.put("es_ist_ein_fehler_aufgetreten._bitte_versuchen_sie_es_erneut.", "Une erreur est survenue. Veuillez réessayer.");
		Messages.put("fehler_bei_der_aktualisierung_der_datenbank.", "La mise à jour de la base de données a échoué.");
		// This version message and the neighbouring database messages are independent sentences,
		// and 'datenbank-version' on the next line is the bare label.
		Messages.put("das_programm_hat_eine_aeltere_version_als_die_datenbank._bitte_aktualisieren_sie_das_programm.", "Le programme est plus ancien que la base de données. Veuillez mettre à jour le programme.");
		Messages.put("datenbank-version", "Version de la base de données");
		Messages.put("das_objekt_konnte_nicht_geloescht_werden.", "L'objet n'a pas pu être supprimé.");
		// One of the longest keys, holding two sentences separated by '._' and a comma inside the
		// second. The French value keeps two sentences but words them freely.
		Messages.put("das_objekt_mit_der_bezeichnung_ist_nicht_gefunden._es_kann_sein,_dass_dieses_inzwischen_von_einem_anderen_benutzer_geloescht_oder_umbenannt_wurde.", "L'objet portant cette désignation est introuvable. Il peut avoir été supprimé ou renommé par un autre utilisateur.");
		// The table ends with four editing actions: insert, copy, cut and select all. Like every
		// entry they are added independently, so more keys can be added with further put calls
		// before the constructor's closing brace.
		Messages.put("einfuegen", "Insérer");
		Messages.put("kopieren", "Copie");
		Messages.put("ausschneiden", "Coupé");
		Messages.put("alles_markieren", "Sélectionner tout");
	}

}
