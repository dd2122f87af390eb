/*
 * Supplies the Brazilian Portuguese values for the shared table of common labels, color names,
 * save prompt and server error message, keyed by English text. ResourceBundle reads the pairs
 * through getContents when the language is Portuguese and returns the value stored for each
 * requested key. Accented letters are written as Unicode escapes, so the source stays plain ASCII.
 * As in the Dutch table there is no "Status" key, so that lookup goes on to the parent bundle.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

// Default strings for Portuguese (Brazilian)
public class EFCommonStrings_pt extends ListResourceBundle {

//===========================================================
// Brazilian Strings
//===========================================================
        static final Object[][] contents = {

         // Common strings
		 { "OK",          "OK"   },
         { "Cancel",      "Cancelar"     },
         { "Warning",     "Advert\u00eancia"   },
         { "Apply",      "Aplicar"  },
		 { "Accept",     "Aceitar" },
		 { "Done",    	"Feito" },
		 { "Error",    	"Erro" },
		 { "Exit",    	"Sair" },
		 { "Information",   "Informa\u00e7\u00f5es" },
		 { "Print",      	"Imprimir" },
		 { "None",    	"Nenhum" },
		 { "Save",    	"Salvar" },
		 { "Test Print",    "Teste Impress\u00e3o" },
		 { "Import",    	"Importar" },
		 { "Input",    		"Entrada" },
		 { "Output",      	"Sa\u00edda" },
		 { "Add",      		"Adicionar" },
		 { "Remove",      	"Remover" },
		 { "Save As",      	"Salvar como" },
		 { "Yes",      		"Sim" },
		 { "No",      		"N\u00e3o" },
		 { "Name",      	"Nome" },
		 { "Unknown",      	"Desconhecido" },
		 { "Continue",      "Continuar"     },
		 { "Default",      	"Padr\u00e3o" },
         { "Measure",      	"Medida"},
		 { "View",      	"Ver" },
		 { "Copy.verb",     "Copiar" },
		 { "Copy.noun",     "Copia" },
		 { "New",      		"Novo" },
		 { "Modify",      	"Modificar" },
		 { "Measurement",   "Medida" },
		 { "Strip",      	"Faixa" },
		 { "All Files",     "Todos os arquivos" },
		 { "Files",      	"Arquivos" },

         { "Choose Device", "Selecionar dispositivo" },
         { "Edit",      	"Editar" },
         { "Page Type",     "Tipo de p\u00e1gina" },
         { "Paper Size",    "Tamanho do papel" },
         { "Input Tray",    "Bandeja de entrada" },
         { "Halftone Screen", "Tela meio tom" },
         { "Cyan",      	"Ciano" },
         { "Magenta",       "magenta" },
         { "Yellow",        "Amarela" },
         { "Black",      	"Preta" },

         {"SavePrompt",  "Salvar as altera\u00e7\u00f5es?"},

         // Common errors and warnings
         {"ERR_ACCESSINGSERVER", "Erro acessando o servidor."},


        };

	/**
	 * "Copy.verb" and "Copy.noun" are the one pair of keys whose values differ in this table, so a
	 * caller must ask for the key that fits its use.
	 */
	public Object[][] getContents() {

		// Returns the shared static array; getString on a key missing from it raises
		// MissingResourceException unless a parent bundle supplies that key.
		return contents;
        }
}
